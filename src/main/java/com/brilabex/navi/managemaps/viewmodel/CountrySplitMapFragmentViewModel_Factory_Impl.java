/*
 * Adapts CountrySplitMapFragmentViewModel_Factory to the view model's own Factory interface so
 * callers can ask for a view model by parent MapEntry. create calls are forwarded to the
 * delegate's get, and the static create wraps one adapter instance in a Provider for the
 * dependency graph.
 */
package com.brilabex.navi.managemaps.viewmodel;

import com.brilabex.navi.managemaps.MapEntry;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CountrySplitMapFragmentViewModel_Factory_Impl implements CountrySplitMapFragmentViewModel.Factory {
  private final CountrySplitMapFragmentViewModel_Factory delegateFactory;

  CountrySplitMapFragmentViewModel_Factory_Impl(
      CountrySplitMapFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CountrySplitMapFragmentViewModel create(MapEntry parentMapEntry) {
    // All dependency resolution happens in the delegate; this adapter only renames the call.
    return delegateFactory.get(parentMapEntry);
  }

  public static Provider<CountrySplitMapFragmentViewModel.Factory> create(
      CountrySplitMapFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter object on every get, so the whole graph shares
    // one factory.
    return InstanceFactory.create(new CountrySplitMapFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
