/*
 * Implements MultidayPlannerFragmentViewModel.Factory by forwarding each create call to the stored
 * MultidayPlannerFragmentViewModel_Factory's get, which adds the provided dependencies to the
 * three call-time values.
 */
package com.brilabex.navi.multiday;

import com.brilabex.navi.routescreen.RoutePlannerRequest;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class MultidayPlannerFragmentViewModel_Factory_Impl implements MultidayPlannerFragmentViewModel.Factory {
  private final MultidayPlannerFragmentViewModel_Factory delegateFactory;

  MultidayPlannerFragmentViewModel_Factory_Impl(MultidayPlannerFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultidayPlannerFragmentViewModel create(RoutePlannerRequest routePlannerRequest,
      BrilabexBottomSheetViewModel bottomSheet, Long multiDayTripId) {
    return delegateFactory.get(routePlannerRequest, bottomSheet, multiDayTripId);
  }

  /**
   * InstanceFactory wraps the single adapter built here, so every get on the returned Provider
   * gives back that same object.
   */
  public static Provider<MultidayPlannerFragmentViewModel.Factory> create(
      MultidayPlannerFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MultidayPlannerFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
