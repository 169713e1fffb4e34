/*
 * Dagger-generated factory that builds DownloadManagerImpl from five injected dependencies. The
 * create method wraps five Providers into a factory. Each get() call asks every Provider for a
 * value and passes the results to newInstance, which calls the constructor. The factory keeps no
 * instance itself, so get() yields a new object on every call unless the component wraps it to
 * honor the singleton scope.
 */
package com.brilabex.navi.managers.download;

import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.utils.ToastPublisher;
import com.brilabex.sdk.rx.map.RxMapLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records singleton scope for this binding as metadata; nothing in this class enforces it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DownloadManagerImpl_Factory implements Factory<DownloadManagerImpl> {
  /**
   * Each Provider is resolved lazily, only when get() runs, not when the factory is built.
   */
  private final Provider<RxMapLoader> mapLoaderProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<ToastPublisher> toastPublisherProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  public DownloadManagerImpl_Factory(Provider<RxMapLoader> mapLoaderProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ToastPublisher> toastPublisherProvider, Provider<BrilabexLogger> loggerProvider) {
    this.mapLoaderProvider = mapLoaderProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.toastPublisherProvider = toastPublisherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DownloadManagerImpl get() {
    // Java evaluates arguments left to right, so the map loader, persistence, settings, toast
    // publisher and logger providers are queried in that order.
    return newInstance(mapLoaderProvider.get(), persistenceManagerProvider.get(), settingsManagerProvider.get(), toastPublisherProvider.get(), loggerProvider.get());
  }

  public static DownloadManagerImpl_Factory create(Provider<RxMapLoader> mapLoaderProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ToastPublisher> toastPublisherProvider, Provider<BrilabexLogger> loggerProvider) {
    return new DownloadManagerImpl_Factory(mapLoaderProvider, persistenceManagerProvider, settingsManagerProvider, toastPublisherProvider, loggerProvider);
  }

  /**
   * Static path that bypasses the Providers; its argument order must match the DownloadManagerImpl
   * constructor parameters.
   */
  public static DownloadManagerImpl newInstance(RxMapLoader mapLoader,
      PersistenceManager persistenceManager, SettingsManager settingsManager,
      ToastPublisher toastPublisher, BrilabexLogger logger) {
    return new DownloadManagerImpl(mapLoader, persistenceManager, settingsManager, toastPublisher, logger);
  }
}
