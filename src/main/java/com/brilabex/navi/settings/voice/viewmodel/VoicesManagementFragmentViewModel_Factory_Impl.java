/*
 * Adapts VoicesManagementFragmentViewModel_Factory to the view model's own Factory interface. Code
 * holding that interface can call create(selectedLanguage) and get a view model built from the
 * delegate's providers plus that string.
 */
package com.brilabex.navi.settings.voice.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class VoicesManagementFragmentViewModel_Factory_Impl implements VoicesManagementFragmentViewModel.Factory {
  private final VoicesManagementFragmentViewModel_Factory delegateFactory;

  VoicesManagementFragmentViewModel_Factory_Impl(
      VoicesManagementFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VoicesManagementFragmentViewModel create(String selectedLanguage) {
    return delegateFactory.get(selectedLanguage);
  }

  public static Provider<VoicesManagementFragmentViewModel.Factory> create(
      VoicesManagementFragmentViewModel_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every get() on the returned provider yields
    // that same adapter object.
    return InstanceFactory.create(new VoicesManagementFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
