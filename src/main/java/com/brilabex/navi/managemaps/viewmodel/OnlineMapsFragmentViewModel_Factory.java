/*
 * Builds OnlineMapsFragmentViewModel objects from an Android Bundle supplied at call time plus
 * three injected dependencies: download manager, storage manager and map entries adapter. The
 * constructor stores the providers; get receives the Bundle, resolves each provider once, and
 * passes everything to newInstance, which calls the view model constructor. Because the Bundle is
 * only known when the view model is requested, this class is not a Dagger Factory and is reached
 * through OnlineMapsFragmentViewModel_Factory_Impl.
 */
package com.brilabex.navi.managemaps.viewmodel;

import android.os.Bundle;

import com.brilabex.navi.managemaps.adapter.MapEntriesAdapter;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnlineMapsFragmentViewModel_Factory {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<MapEntriesAdapter> adapterProvider;

  public OnlineMapsFragmentViewModel_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<StorageManager> storageManagerProvider, Provider<MapEntriesAdapter> adapterProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  // The Bundle is passed through untouched; this factory neither reads nor checks it, so any
  // missing keys surface only inside the view model.
  public OnlineMapsFragmentViewModel get(Bundle arguments) {
    // Providers are resolved on every call, left to right, so each view model gets dependencies
    // looked up at the moment it is built.
    return newInstance(arguments, downloadManagerProvider.get(), storageManagerProvider.get(), adapterProvider.get());
  }

  public static OnlineMapsFragmentViewModel_Factory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<StorageManager> storageManagerProvider, Provider<MapEntriesAdapter> adapterProvider) {
    return new OnlineMapsFragmentViewModel_Factory(downloadManagerProvider, storageManagerProvider, adapterProvider);
  }

  // The Bundle comes first, ahead of the injected dependencies, matching the view model
  // constructor.
  public static OnlineMapsFragmentViewModel newInstance(Bundle arguments, DownloadManager downloadManager,
      StorageManager storageManager, MapEntriesAdapter adapter) {
    return new OnlineMapsFragmentViewModel(arguments, downloadManager, storageManager, adapter);
  }
}
