/*
 * Builds OfflineMapsFragmentViewModel objects for Dagger from six providers: download manager,
 * connectivity manager, selection model, toast publisher, logger and offline map entries adapter.
 * The constructor just stores the providers, and nothing is resolved until get is called. get
 * takes one value from each provider, in field order, and passes them to the static newInstance,
 * which calls the view model constructor. Unlike the split-map factories, it needs no
 * caller-supplied value, so it implements Dagger's Factory directly and can be bound as a plain
 * provider. create and newInstance are static entry points for wiring the factory or building a
 * view model from dependencies already at hand.
 */
package com.brilabex.navi.managemaps.viewmodel;

import com.brilabex.navi.managemaps.adapter.OfflineMapEntriesAdapter;
import com.brilabex.navi.managemaps.model.ManageMapsSelectionModel;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.utils.ToastPublisher;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineMapsFragmentViewModel_Factory implements Factory<OfflineMapsFragmentViewModel> {
  // Each field holds a provider rather than a value, so a fresh lookup happens on every get;
  // whether that yields a new or shared object is decided by each binding.
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  // The selection model comes from the same kind of provider used by the offline country split
  // factory.
  private final Provider<ManageMapsSelectionModel> manageMapsSelectionModelProvider;

  private final Provider<ToastPublisher> toastPublisherProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<OfflineMapEntriesAdapter> adapterProvider;

  public OfflineMapsFragmentViewModel_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ManageMapsSelectionModel> manageMapsSelectionModelProvider,
      Provider<ToastPublisher> toastPublisherProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<OfflineMapEntriesAdapter> adapterProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.manageMapsSelectionModelProvider = manageMapsSelectionModelProvider;
    this.toastPublisherProvider = toastPublisherProvider;
    this.loggerProvider = loggerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public OfflineMapsFragmentViewModel get() {
    // All six providers are queried left to right in the order the fields are declared; an
    // exception from any one of them aborts the build and leaves later providers unqueried.
    return newInstance(downloadManagerProvider.get(), connectivityManagerProvider.get(), manageMapsSelectionModelProvider.get(), toastPublisherProvider.get(), loggerProvider.get(), adapterProvider.get());
  }

  // Takes the same six providers in the same order as the constructor, which this method simply
  // calls.
  public static OfflineMapsFragmentViewModel_Factory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ManageMapsSelectionModel> manageMapsSelectionModelProvider,
      Provider<ToastPublisher> toastPublisherProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<OfflineMapEntriesAdapter> adapterProvider) {
    return new OfflineMapsFragmentViewModel_Factory(downloadManagerProvider, connectivityManagerProvider, manageMapsSelectionModelProvider, toastPublisherProvider, loggerProvider, adapterProvider);
  }

  // Parameter order must match the view model constructor exactly, since the six values are
  // forwarded positionally with no reordering.
  public static OfflineMapsFragmentViewModel newInstance(DownloadManager downloadManager,
      ConnectivityManager connectivityManager,
      ManageMapsSelectionModel manageMapsSelectionModel, ToastPublisher toastPublisher,
      BrilabexLogger logger, OfflineMapEntriesAdapter adapter) {
    return new OfflineMapsFragmentViewModel(downloadManager, connectivityManager, manageMapsSelectionModel, toastPublisher, logger, adapter);
  }
}
