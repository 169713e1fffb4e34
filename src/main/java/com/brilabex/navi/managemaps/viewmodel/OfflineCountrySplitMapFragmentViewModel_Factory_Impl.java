/*
 * Exposes OfflineCountrySplitMapFragmentViewModel_Factory through the view model's Factory
 * interface, so a view model can be requested with just a parent MapEntry. Each create call
 * forwards to the delegate's get, and the static create wraps a single adapter in a Provider.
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
public final class OfflineCountrySplitMapFragmentViewModel_Factory_Impl implements OfflineCountrySplitMapFragmentViewModel.Factory {
  private final OfflineCountrySplitMapFragmentViewModel_Factory delegateFactory;

  OfflineCountrySplitMapFragmentViewModel_Factory_Impl(
      OfflineCountrySplitMapFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OfflineCountrySplitMapFragmentViewModel create(MapEntry parentMapEntry) {
    // The delegate resolves the injected dependencies; this method only supplies the caller's
    // parent entry.
    return delegateFactory.get(parentMapEntry);
  }

  public static Provider<OfflineCountrySplitMapFragmentViewModel.Factory> create(
      OfflineCountrySplitMapFragmentViewModel_Factory delegateFactory) {
    // The returned Provider gives back this one adapter object on every get, so callers share it.
    return InstanceFactory.create(new OfflineCountrySplitMapFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
