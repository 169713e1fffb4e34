/*
 * Adapts RoutesFragmentViewModel_Factory to the RoutesFragmentViewModel.Factory interface by
 * passing the toolbar model and adapter straight to the delegate's get.
 */
package com.brilabex.navi.favorites.viewmodel;

import com.brilabex.navi.favorites.adapter.RoutesAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutesFragmentViewModel_Factory_Impl implements RoutesFragmentViewModel.Factory {
  private final RoutesFragmentViewModel_Factory delegateFactory;

  RoutesFragmentViewModel_Factory_Impl(RoutesFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoutesFragmentViewModel create(FavoritesToolbarModel favoritesToolbarModel,
      RoutesAdapter adapter) {
    return delegateFactory.get(favoritesToolbarModel, adapter);
  }

  // This static method is not the instance create above: it wraps one new adapter in an
  // InstanceFactory, whose Provider returns that instance on each get.
  public static Provider<RoutesFragmentViewModel.Factory> create(
      RoutesFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoutesFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
