/*
 * Adapts RoutePreviewViewModel_Factory to the RoutePreviewViewModel.Factory interface. Callers
 * supply the start flag and Requestor through create(), and the wrapped factory adds the injected
 * simulator model.
 */
package com.brilabex.navi.navigation.viewmodel;

import com.brilabex.navi.navigation.Requestor;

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
public final class RoutePreviewViewModel_Factory_Impl implements RoutePreviewViewModel.Factory {
  private final RoutePreviewViewModel_Factory delegateFactory;

  RoutePreviewViewModel_Factory_Impl(RoutePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoutePreviewViewModel create(boolean startImmediately, Requestor requestor) {
    return delegateFactory.get(startImmediately, requestor);
  }

  public static Provider<RoutePreviewViewModel.Factory> create(
      RoutePreviewViewModel_Factory delegateFactory) {
    // InstanceFactory holds this one Impl, so every get() on the returned Provider hands back that
    // same object and not a new one.
    return InstanceFactory.create(new RoutePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
