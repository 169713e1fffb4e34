/*
 * Adapts PorCategorySettingsFragmentViewModel_Factory to the view model's Factory interface, so a
 * caller can ask for a view model by group. create(group) forwards straight to the delegate's
 * get(group).
 */
package com.brilabex.navi.settings.placesonroute.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PorCategorySettingsFragmentViewModel_Factory_Impl implements PorCategorySettingsFragmentViewModel.Factory {
  private final PorCategorySettingsFragmentViewModel_Factory delegateFactory;

  PorCategorySettingsFragmentViewModel_Factory_Impl(
      PorCategorySettingsFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PorCategorySettingsFragmentViewModel create(String group) {
    return delegateFactory.get(group);
  }

  // Wraps one adapter in an InstanceFactory, so the returned provider hands back that same adapter
  // every time.
  public static Provider<PorCategorySettingsFragmentViewModel.Factory> create(
      PorCategorySettingsFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PorCategorySettingsFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
