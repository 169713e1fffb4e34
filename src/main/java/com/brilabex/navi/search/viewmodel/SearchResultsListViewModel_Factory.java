/*
 * Builds SearchResultsListViewModel instances by joining eight values the caller passes on each
 * request with fourteen services pulled from stored Provider objects. A factory is made once
 * through create or the constructor and keeps the providers. Each get call then asks every
 * provider for its object and hands everything to newInstance, which calls the view model
 * constructor. The only state is the fourteen final provider fields, set once and never changed,
 * so one factory can serve any number of get calls. SearchResultsListViewModel_Factory_Impl puts
 * this class behind the SearchResultsListViewModel.Factory interface.
 */
package com.brilabex.navi.search.viewmodel;

import android.os.Bundle;

import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.contacts.ContactsManager;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.search.NaviSearchManager;
import com.brilabex.navi.search.SearchRequest;
import com.brilabex.navi.search.adapters.RecentResultsAdapter;
import com.brilabex.navi.search.adapters.SearchResultsAdapter;
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel;
import com.brilabex.navi.search.viewmodel.items.SelectFromMapViewModel;
import com.brilabex.navi.utils.ToastPublisher;
import com.brilabex.sdk.rx.places.RxPlacesManager;
import com.brilabex.sdk.rx.position.RxPositionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultsListViewModel_Factory {
  /**
   * Each provider field is read only inside get, never at construction, so its service is fetched
   * anew for each view model. Whether that gives a shared or a new object depends on how the
   * provider was bound.
   */
  private final Provider<NaviSearchManager> naviSearchManagerProvider;

  private final Provider<RecentsManager> recentsManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<PlacesManager> placesManagerProvider;

  private final Provider<RxPlacesManager> rxPlacesManagerProvider;

  /**
   * Only the results adapter is chosen through a provider. The recent-results adapter is not held
   * here; it is whatever the caller passes to get each time.
   */
  private final Provider<SearchResultsAdapter> resultsAdapterProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<ToastPublisher> toastPublisherProvider;

  private final Provider<ActionResultManager> actionResultManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * Stores the providers as given, with no null checks and without fetching anything yet. A null
   * provider surfaces as a NullPointerException only when get first reaches it.
   */
  public SearchResultsListViewModel_Factory(Provider<NaviSearchManager> naviSearchManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PlacesManager> placesManagerProvider,
      Provider<RxPlacesManager> rxPlacesManagerProvider,
      Provider<SearchResultsAdapter> resultsAdapterProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<ToastPublisher> toastPublisherProvider,
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    this.naviSearchManagerProvider = naviSearchManagerProvider;
    this.recentsManagerProvider = recentsManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.placesManagerProvider = placesManagerProvider;
    this.rxPlacesManagerProvider = rxPlacesManagerProvider;
    this.resultsAdapterProvider = resultsAdapterProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.toastPublisherProvider = toastPublisherProvider;
    this.actionResultManagerProvider = actionResultManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. The arguments must keep the constructor's
   * order; the compiler enforces this because all fourteen Provider type arguments differ.
   */
  public static SearchResultsListViewModel_Factory create(
      Provider<NaviSearchManager> naviSearchManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PlacesManager> placesManagerProvider,
      Provider<RxPlacesManager> rxPlacesManagerProvider,
      Provider<SearchResultsAdapter> resultsAdapterProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<ToastPublisher> toastPublisherProvider,
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    return new SearchResultsListViewModel_Factory(naviSearchManagerProvider, recentsManagerProvider, settingsManagerProvider, placesManagerProvider, rxPlacesManagerProvider, resultsAdapterProvider, contactsManagerProvider, rxPositionManagerProvider, currentRouteModelProvider, resourcesManagerProvider, toastPublisherProvider, actionResultManagerProvider, downloadManagerProvider, persistenceManagerProvider);
  }

  /**
   * Performs no lookup of its own. Every argument goes straight to the view model constructor in
   * the same order: the eight caller values first, then the fourteen services in field order.
   * Called directly with hand-built services, it bypasses the providers entirely.
   */
  public static SearchResultsListViewModel newInstance(Bundle savedInstanceState,
      SearchFragmentViewModel searchFragmentViewModel, HomeViewModel homeViewModel,
      WorkViewModel workViewModel, MyPositionViewModel myPositionViewModel,
      SelectFromMapViewModel selectFromMapViewModel, RecentResultsAdapter recentAdapter,
      SearchRequest searchRequest, NaviSearchManager naviSearchManager,
      RecentsManager recentsManager, SettingsManager settingsManager, PlacesManager placesManager,
      RxPlacesManager rxPlacesManager, SearchResultsAdapter resultsAdapter,
      ContactsManager contactsManager, RxPositionManager rxPositionManager,
      CurrentRouteModel currentRouteModel, ResourcesManager resourcesManager,
      ToastPublisher toastPublisher, ActionResultManager actionResultManager,
      DownloadManager downloadManager, PersistenceManager persistenceManager) {
    return new SearchResultsListViewModel(savedInstanceState, searchFragmentViewModel, homeViewModel, workViewModel, myPositionViewModel, selectFromMapViewModel, recentAdapter, searchRequest, naviSearchManager, recentsManager, settingsManager, placesManager, rxPlacesManager, resultsAdapter, contactsManager, rxPositionManager, currentRouteModel, resourcesManager, toastPublisher, actionResultManager, downloadManager, persistenceManager);
  }

  /**
   * Combines the caller's eight values with one get from each of the fourteen providers. Java
   * evaluates these arguments left to right, so the navi search manager is requested first and the
   * persistence manager last. If any provider throws, no view model is built. Two calls with
   * identical arguments still produce two separate view models, because newInstance always uses
   * new.
   */
  public SearchResultsListViewModel get(Bundle savedInstanceState,
      SearchFragmentViewModel searchFragmentViewModel, HomeViewModel homeViewModel,
      WorkViewModel workViewModel, MyPositionViewModel myPositionViewModel,
      SelectFromMapViewModel selectFromMapViewModel, RecentResultsAdapter recentAdapter,
      SearchRequest searchRequest) {
    return newInstance(savedInstanceState, searchFragmentViewModel, homeViewModel, workViewModel, myPositionViewModel, selectFromMapViewModel, recentAdapter, searchRequest, naviSearchManagerProvider.get(), recentsManagerProvider.get(), settingsManagerProvider.get(), placesManagerProvider.get(), rxPlacesManagerProvider.get(), resultsAdapterProvider.get(), contactsManagerProvider.get(), rxPositionManagerProvider.get(), currentRouteModelProvider.get(), resourcesManagerProvider.get(), toastPublisherProvider.get(), actionResultManagerProvider.get(), downloadManagerProvider.get(), persistenceManagerProvider.get());
  }
}
