/*
 * Adapts the generated factory to the RoutePlannerFragmentViewModel.Factory interface. The
 * instance create forwards the request and bottom sheet view model to the delegate's get, and the
 * static create wraps one adapter in a Provider that returns that same adapter on every call.
 */
package com.brilabex.navi.routescreen.viewmodel;

import com.brilabex.navi.routescreen.RoutePlannerRequest;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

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
public final class RoutePlannerFragmentViewModel_Factory_Impl implements RoutePlannerFragmentViewModel.Factory {
  private final RoutePlannerFragmentViewModel_Factory delegateFactory;

  // Package-private, so outside code obtains the adapter through the static create.
  RoutePlannerFragmentViewModel_Factory_Impl(RoutePlannerFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoutePlannerFragmentViewModel create(RoutePlannerRequest request,
      BrilabexBottomSheetViewModel bottomSheetViewModel) {
    return delegateFactory.get(request, bottomSheetViewModel);
  }

  public static Provider<RoutePlannerFragmentViewModel.Factory> create(
      RoutePlannerFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoutePlannerFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
