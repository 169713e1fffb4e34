/*
 * Adapts OnlineMapsFragmentViewModel_Factory to the view model's Factory interface so callers can
 * build a view model from just a Bundle. create forwards to the delegate's get, and the static
 * create wraps a single adapter in a Provider.
 */
package com.brilabex.navi.managemaps.viewmodel;

import android.os.Bundle;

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
public final class OnlineMapsFragmentViewModel_Factory_Impl implements OnlineMapsFragmentViewModel.Factory {
  private final OnlineMapsFragmentViewModel_Factory delegateFactory;

  OnlineMapsFragmentViewModel_Factory_Impl(OnlineMapsFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnlineMapsFragmentViewModel create(Bundle arguments) {
    // The delegate supplies the injected dependencies; this method only forwards the Bundle.
    return delegateFactory.get(arguments);
  }

  public static Provider<OnlineMapsFragmentViewModel.Factory> create(
      OnlineMapsFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter object on every get call.
    return InstanceFactory.create(new OnlineMapsFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
