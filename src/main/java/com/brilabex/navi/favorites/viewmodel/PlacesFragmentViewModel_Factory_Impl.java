/*
 * Exposes PlacesFragmentViewModel_Factory through the PlacesFragmentViewModel.Factory interface by
 * forwarding the two view models, toolbar model and adapter to the delegate's get, which adds the
 * ten service dependencies.
 */
package com.brilabex.navi.favorites.viewmodel;

import com.brilabex.navi.favorites.adapter.PlacesAdapter;
import com.brilabex.navi.search.viewmodel.HomeViewModel;
import com.brilabex.navi.search.viewmodel.WorkViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesFragmentViewModel_Factory_Impl implements PlacesFragmentViewModel.Factory {
  private final PlacesFragmentViewModel_Factory delegateFactory;

  PlacesFragmentViewModel_Factory_Impl(PlacesFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Argument order is kept unchanged when passed to get.
  @Override
  public PlacesFragmentViewModel create(HomeViewModel homeViewModel, WorkViewModel workViewModel,
      FavoritesToolbarModel favoritesToolbarModel, PlacesAdapter adapter) {
    return delegateFactory.get(homeViewModel, workViewModel, favoritesToolbarModel, adapter);
  }

  // Wraps one new adapter in an InstanceFactory, so every get on the returned Provider yields that
  // same object.
  public static Provider<PlacesFragmentViewModel.Factory> create(
      PlacesFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlacesFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
