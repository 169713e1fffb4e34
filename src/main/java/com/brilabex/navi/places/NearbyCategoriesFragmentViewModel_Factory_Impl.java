/*
 * Adapts NearbyCategoriesFragmentViewModel_Factory to the
 * NearbyCategoriesFragmentViewModel.Factory interface. Callers pass only coordinates, and the
 * delegate adds the search manager.
 */
package com.brilabex.navi.places;

import com.brilabex.sdk.position.GeoCoordinates;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class NearbyCategoriesFragmentViewModel_Factory_Impl implements NearbyCategoriesFragmentViewModel.Factory {
  private final NearbyCategoriesFragmentViewModel_Factory delegateFactory;

  NearbyCategoriesFragmentViewModel_Factory_Impl(
      NearbyCategoriesFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NearbyCategoriesFragmentViewModel create(GeoCoordinates searchedCoordinates) {
    return delegateFactory.get(searchedCoordinates);
  }

  /**
   * Wraps one adapter in an InstanceFactory, giving a Provider whose get() returns that same
   * adapter object on every call.
   */
  public static Provider<NearbyCategoriesFragmentViewModel.Factory> create(
      NearbyCategoriesFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NearbyCategoriesFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
