/*
 * Builds OfflineCountrySplitMapFragmentViewModel objects from a caller-supplied parent MapEntry
 * plus three injected dependencies: download manager, selection model and offline split-map
 * adapter. The constructor stores the providers; get receives the parent entry, resolves each
 * provider once and passes everything to newInstance, which calls the view model constructor.
 * Because get takes an argument, this class is not a Dagger Factory itself and is reached through
 * OfflineCountrySplitMapFragmentViewModel_Factory_Impl. The selection model provider is the same
 * type OfflineMapsFragmentViewModel_Factory asks for, so whether both view models see one
 * selection model depends on that provider's binding.
 */
package com.brilabex.navi.managemaps.viewmodel;

import com.brilabex.navi.managemaps.MapEntry;
import com.brilabex.navi.managemaps.adapter.OfflineCountrySplitMapAdapter;
import com.brilabex.navi.managemaps.model.ManageMapsSelectionModel;
import com.brilabex.navi.managers.download.DownloadManager;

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
public final class OfflineCountrySplitMapFragmentViewModel_Factory {
  private final Provider<DownloadManager> downloadManagerProvider;

  // Supplies the ManageMapsSelectionModel handed to each new view model; this factory adds no
  // caching of its own.
  private final Provider<ManageMapsSelectionModel> manageMapsSelectionModelProvider;

  private final Provider<OfflineCountrySplitMapAdapter> adapterProvider;

  public OfflineCountrySplitMapFragmentViewModel_Factory(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ManageMapsSelectionModel> manageMapsSelectionModelProvider,
      Provider<OfflineCountrySplitMapAdapter> adapterProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.manageMapsSelectionModelProvider = manageMapsSelectionModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public OfflineCountrySplitMapFragmentViewModel get(MapEntry parentMapEntry) {
    // Providers are queried left to right, download manager, selection model, then adapter, once
    // per call, and a failing provider stops the build before later ones run.
    return newInstance(parentMapEntry, downloadManagerProvider.get(), manageMapsSelectionModelProvider.get(), adapterProvider.get());
  }

  public static OfflineCountrySplitMapFragmentViewModel_Factory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ManageMapsSelectionModel> manageMapsSelectionModelProvider,
      Provider<OfflineCountrySplitMapAdapter> adapterProvider) {
    return new OfflineCountrySplitMapFragmentViewModel_Factory(downloadManagerProvider, manageMapsSelectionModelProvider, adapterProvider);
  }

  // Arguments are passed through unchanged in the view model constructor's order, with the parent
  // entry first.
  public static OfflineCountrySplitMapFragmentViewModel newInstance(MapEntry parentMapEntry,
      DownloadManager downloadManager, ManageMapsSelectionModel manageMapsSelectionModel,
      OfflineCountrySplitMapAdapter adapter) {
    return new OfflineCountrySplitMapFragmentViewModel(parentMapEntry, downloadManager, manageMapsSelectionModel, adapter);
  }
}
