/*
 * Adapts PoiOnRouteDelegate_Factory to the PoiOnRouteDelegate.Factory interface by forwarding
 * create(viewModel) to its get(viewModel).
 */
package com.brilabex.navi.navigation;

import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PoiOnRouteDelegate_Factory_Impl implements PoiOnRouteDelegate.Factory {
  private final PoiOnRouteDelegate_Factory delegateFactory;

  /**
   * Package-private, so code outside this package can obtain an instance only through the static
   * create below.
   */
  PoiOnRouteDelegate_Factory_Impl(PoiOnRouteDelegate_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PoiOnRouteDelegate create(BrilabexPoiDetailViewModel poiDetailViewModel) {
    return delegateFactory.get(poiDetailViewModel);
  }

  /**
   * Returns a Provider that always yields this one wrapper object, because InstanceFactory holds
   * the instance it was given.
   */
  public static Provider<PoiOnRouteDelegate.Factory> create(
      PoiOnRouteDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new PoiOnRouteDelegate_Factory_Impl(delegateFactory));
  }
}
