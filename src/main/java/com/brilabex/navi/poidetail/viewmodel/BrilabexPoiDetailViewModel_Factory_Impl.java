/*
 * Exposes the view model construction behind the BrilabexPoiDetailViewModel.Factory interface, so
 * callers supply only a Config while the other dependencies come from the wrapped factory's
 * providers.
 */
package com.brilabex.navi.poidetail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the assisted factory to the BrilabexPoiDetailViewModel.Factory interface. The config passes
 * straight through to delegateFactory.get.
 */
@DaggerGenerated
public final class BrilabexPoiDetailViewModel_Factory_Impl implements BrilabexPoiDetailViewModel.Factory {
  private final BrilabexPoiDetailViewModel_Factory delegateFactory;

  BrilabexPoiDetailViewModel_Factory_Impl(BrilabexPoiDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrilabexPoiDetailViewModel create(BrilabexPoiDetailViewModel.Config poiDetailConfig) {
    return delegateFactory.get(poiDetailConfig);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter instance.
   */
  public static Provider<BrilabexPoiDetailViewModel.Factory> create(
      BrilabexPoiDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BrilabexPoiDetailViewModel_Factory_Impl(delegateFactory));
  }
}
