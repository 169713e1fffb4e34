/*
 * Builds ContinentsFragmentViewModel objects for Dagger from three providers: download manager,
 * continents adapter and persistence manager. The constructor only stores the providers, so no
 * dependency is resolved until get runs. get pulls one value from each provider and hands them to
 * the static newInstance, which calls the view model constructor. create is the static way to wire
 * the factory, and newInstance can be called directly when the three dependencies are already in
 * hand.
 */
package com.brilabex.navi.managemaps.viewmodel;

import com.brilabex.navi.managemaps.adapter.ContinentsAdapter;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.persistence.PersistenceManager;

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
public final class ContinentsFragmentViewModel_Factory implements Factory<ContinentsFragmentViewModel> {
  // Providers are held rather than values so each get call resolves dependencies afresh, as the
  // binding for each type decides.
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ContinentsAdapter> adapterProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public ContinentsFragmentViewModel_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<ContinentsAdapter> adapterProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.adapterProvider = adapterProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public ContinentsFragmentViewModel get() {
    // Java evaluates the arguments left to right, so the download manager is fetched first; if a
    // provider throws, later providers are never asked and no view model is built.
    return newInstance(downloadManagerProvider.get(), adapterProvider.get(), persistenceManagerProvider.get());
  }

  public static ContinentsFragmentViewModel_Factory create(
      Provider<DownloadManager> downloadManagerProvider, Provider<ContinentsAdapter> adapterProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    return new ContinentsFragmentViewModel_Factory(downloadManagerProvider, adapterProvider, persistenceManagerProvider);
  }

  // Parameter order must match the view model constructor, since the arguments are passed straight
  // through in the same order.
  public static ContinentsFragmentViewModel newInstance(DownloadManager downloadManager,
      ContinentsAdapter adapter, PersistenceManager persistenceManager) {
    return new ContinentsFragmentViewModel(downloadManager, adapter, persistenceManager);
  }
}
