/*
 * Builds CountrySplitMapFragmentViewModel objects that need one value only known at call time, the
 * parent MapEntry, alongside three injected dependencies. The parent entry arrives as the argument
 * to get, while the download manager, storage manager and adapter come from providers stored by
 * the constructor. The class does not implement Dagger's Factory, because get needs that argument;
 * CountrySplitMapFragmentViewModel_Factory_Impl wraps it to expose the view model's own Factory
 * interface. newInstance holds the constructor call shared by get.
 */
package com.brilabex.navi.managemaps.viewmodel;

import com.brilabex.navi.managemaps.MapEntry;
import com.brilabex.navi.managemaps.adapter.CountrySplitMapAdapter;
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
public final class CountrySplitMapFragmentViewModel_Factory {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<CountrySplitMapAdapter> adapterProvider;

  public CountrySplitMapFragmentViewModel_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<CountrySplitMapAdapter> adapterProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  // Each call resolves the three providers again and pairs them with the given parent entry, so
  // two calls with the same entry still yield two separate view models.
  public CountrySplitMapFragmentViewModel get(MapEntry parentMapEntry) {
    return newInstance(parentMapEntry, downloadManagerProvider.get(), storageManagerProvider.get(), adapterProvider.get());
  }

  public static CountrySplitMapFragmentViewModel_Factory create(
      Provider<DownloadManager> downloadManagerProvider, Provider<StorageManager> storageManagerProvider,
      Provider<CountrySplitMapAdapter> adapterProvider) {
    return new CountrySplitMapFragmentViewModel_Factory(downloadManagerProvider, storageManagerProvider, adapterProvider);
  }

  // The caller-supplied parentMapEntry comes first, ahead of the injected dependencies, matching
  // the view model constructor's order.
  public static CountrySplitMapFragmentViewModel newInstance(MapEntry parentMapEntry,
      DownloadManager downloadManager, StorageManager storageManager, CountrySplitMapAdapter adapter) {
    return new CountrySplitMapFragmentViewModel(parentMapEntry, downloadManager, storageManager, adapter);
  }
}
