/*
 * Builds RoutesFragmentViewModel instances from a caller-supplied FavoritesToolbarModel and
 * RoutesAdapter plus three dependencies held as providers: FavoritesManager, RxRouter and
 * TbtManager. The providers are only stored at construction. get resolves each of them per call
 * and passes five arguments to newInstance, which calls the view model constructor.
 * RoutesFragmentViewModel_Factory_Impl forwards its interface calls here.
 */
package com.brilabex.navi.favorites.viewmodel;

import com.brilabex.navi.favorites.adapter.RoutesAdapter;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.navigation.tbt.TbtManager;
import com.brilabex.sdk.rx.route.RxRouter;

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
public final class RoutesFragmentViewModel_Factory {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<TbtManager> tbtManagerProvider;

  public RoutesFragmentViewModel_Factory(Provider<FavoritesManager> favoritesManagerProvider,
      Provider<RxRouter> rxRouterProvider, Provider<TbtManager> tbtManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.tbtManagerProvider = tbtManagerProvider;
  }

  public static RoutesFragmentViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<TbtManager> tbtManagerProvider) {
    return new RoutesFragmentViewModel_Factory(favoritesManagerProvider, rxRouterProvider, tbtManagerProvider);
  }

  // Arguments reach the constructor positionally, with the adapter fourth, between rxRouter and
  // tbtManager, so this order must stay in step with the constructor.
  public static RoutesFragmentViewModel newInstance(FavoritesToolbarModel favoritesToolbarModel,
      FavoritesManager favoritesManager, RxRouter rxRouter, RoutesAdapter adapter,
      TbtManager tbtManager) {
    return new RoutesFragmentViewModel(favoritesToolbarModel, favoritesManager, rxRouter, adapter, tbtManager);
  }

  // Resolves favoritesManager, rxRouter and tbtManager in that order on every call, so two view
  // models may or may not share them depending on each binding's scope.
  public RoutesFragmentViewModel get(FavoritesToolbarModel favoritesToolbarModel,
      RoutesAdapter adapter) {
    return newInstance(favoritesToolbarModel, favoritesManagerProvider.get(), rxRouterProvider.get(), adapter, tbtManagerProvider.get());
  }
}
