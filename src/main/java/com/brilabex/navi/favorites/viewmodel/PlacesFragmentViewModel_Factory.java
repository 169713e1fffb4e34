/*
 * Builds PlacesFragmentViewModel instances from four values the caller supplies at creation time
 * (a HomeViewModel, a WorkViewModel, a FavoritesToolbarModel and a PlacesAdapter) plus ten service
 * dependencies held as providers. Construction only stores the providers. Each get call resolves
 * all ten again and passes fourteen arguments to newInstance, which invokes the view model
 * constructor. PlacesFragmentViewModel_Factory_Impl forwards its interface create calls to get.
 */
package com.brilabex.navi.favorites.viewmodel;

import com.brilabex.navi.favorites.adapter.PlacesAdapter;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.tbt.TbtManager;
import com.brilabex.navi.search.NaviSearchManager;
import com.brilabex.navi.search.viewmodel.HomeViewModel;
import com.brilabex.navi.search.viewmodel.WorkViewModel;
import com.brilabex.navi.utils.ToastPublisher;
import com.brilabex.sdk.rx.places.RxPlacesManager;

import dagger.internal.DaggerGenerated;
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
public final class PlacesFragmentViewModel_Factory {
  // Each field keeps a provider rather than a value, so resolution waits until get and repeats on
  // every call; whether repeated calls yield the same object depends on how each binding is
  // scoped.
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<PlacesManager> placesManagerProvider;

  private final Provider<RxPlacesManager> rxPlacesManagerProvider;

  private final Provider<NaviSearchManager> naviSearchManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<RecentsManager> recentsManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<ActionResultManager> resultManagerProvider;

  private final Provider<ToastPublisher> toastPublisherProvider;

  private final Provider<TbtManager> tbtManagerProvider;

  // Stores the ten providers in order without calling any of them, so no dependency is touched
  // until get runs.
  public PlacesFragmentViewModel_Factory(Provider<FavoritesManager> favoritesManagerProvider,
      Provider<PlacesManager> placesManagerProvider,
      Provider<RxPlacesManager> rxPlacesManagerProvider,
      Provider<NaviSearchManager> naviSearchManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<ActionResultManager> resultManagerProvider,
      Provider<ToastPublisher> toastPublisherProvider, Provider<TbtManager> tbtManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.placesManagerProvider = placesManagerProvider;
    this.rxPlacesManagerProvider = rxPlacesManagerProvider;
    this.naviSearchManagerProvider = naviSearchManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.recentsManagerProvider = recentsManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.resultManagerProvider = resultManagerProvider;
    this.toastPublisherProvider = toastPublisherProvider;
    this.tbtManagerProvider = tbtManagerProvider;
  }

  // Static equivalent of the constructor, taking the same ten providers in the same order.
  public static PlacesFragmentViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<PlacesManager> placesManagerProvider,
      Provider<RxPlacesManager> rxPlacesManagerProvider,
      Provider<NaviSearchManager> naviSearchManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<ActionResultManager> resultManagerProvider,
      Provider<ToastPublisher> toastPublisherProvider, Provider<TbtManager> tbtManagerProvider) {
    return new PlacesFragmentViewModel_Factory(favoritesManagerProvider, placesManagerProvider, rxPlacesManagerProvider, naviSearchManagerProvider, settingsManagerProvider, recentsManagerProvider, cameraManagerProvider, resultManagerProvider, toastPublisherProvider, tbtManagerProvider);
  }

  // Forwards all fourteen arguments positionally to the view model constructor. The
  // caller-supplied values sit at positions one to three and eleven, with the adapter between
  // cameraManager and resultManager, so any reordering must follow the constructor's parameter
  // list exactly.
  public static PlacesFragmentViewModel newInstance(HomeViewModel homeViewModel,
      WorkViewModel workViewModel, FavoritesToolbarModel favoritesToolbarModel,
      FavoritesManager favoritesManager, PlacesManager placesManager,
      RxPlacesManager rxPlacesManager, NaviSearchManager naviSearchManager,
      SettingsManager settingsManager, RecentsManager recentsManager, CameraManager cameraManager,
      PlacesAdapter adapter, ActionResultManager resultManager, ToastPublisher toastPublisher,
      TbtManager tbtManager) {
    return new PlacesFragmentViewModel(homeViewModel, workViewModel, favoritesToolbarModel, favoritesManager, placesManager, rxPlacesManager, naviSearchManager, settingsManager, recentsManager, cameraManager, adapter, resultManager, toastPublisher, tbtManager);
  }

  // Calls each provider's get once, left to right as the argument list is evaluated, from
  // favoritesManagerProvider to tbtManagerProvider. If a provider throws, the call stops before
  // the view model is constructed and later providers are not consulted.
  public PlacesFragmentViewModel get(HomeViewModel homeViewModel, WorkViewModel workViewModel,
      FavoritesToolbarModel favoritesToolbarModel, PlacesAdapter adapter) {
    return newInstance(homeViewModel, workViewModel, favoritesToolbarModel, favoritesManagerProvider.get(), placesManagerProvider.get(), rxPlacesManagerProvider.get(), naviSearchManagerProvider.get(), settingsManagerProvider.get(), recentsManagerProvider.get(), cameraManagerProvider.get(), adapter, resultManagerProvider.get(), toastPublisherProvider.get(), tbtManagerProvider.get());
  }
}
