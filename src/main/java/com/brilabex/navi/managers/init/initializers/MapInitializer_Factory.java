/*
 * Supplies MapInitializer instances by resolving a download manager and a logger on each get()
 * call and passing both to the constructor through newInstance(). The factory keeps only the two
 * providers, so each call yields a new initializer.
 */
package com.brilabex.navi.managers.init.initializers;

import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapInitializer_Factory implements Factory<MapInitializer> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  public MapInitializer_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<BrilabexLogger> loggerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MapInitializer get() {
    // Both providers are called on every get(), the download manager first and then the logger,
    // matching the constructor's parameter order.
    return newInstance(downloadManagerProvider.get(), loggerProvider.get());
  }

  // Only wraps the providers; it resolves nothing.
  public static MapInitializer_Factory create(Provider<DownloadManager> downloadManagerProvider,
      Provider<BrilabexLogger> loggerProvider) {
    return new MapInitializer_Factory(downloadManagerProvider, loggerProvider);
  }

  public static MapInitializer newInstance(DownloadManager downloadManager, BrilabexLogger logger) {
    return new MapInitializer(downloadManager, logger);
  }
}
