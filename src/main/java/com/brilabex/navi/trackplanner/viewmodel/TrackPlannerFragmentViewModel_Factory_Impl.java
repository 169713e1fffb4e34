/*
 * Adapts TrackPlannerFragmentViewModel_Factory to TrackPlannerFragmentViewModel.Factory. Its
 * create takes the four per-instance arguments and forwards them unchanged to delegateFactory.get,
 * which adds the eighteen provider-backed dependencies.
 */
package com.brilabex.navi.trackplanner.viewmodel;

import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModel;
import com.brilabex.navi.trackplanner.TrackPlannerRequest;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackPlannerFragmentViewModel_Factory_Impl implements TrackPlannerFragmentViewModel.Factory {
  private final TrackPlannerFragmentViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an instance through the static create.
   */
  TrackPlannerFragmentViewModel_Factory_Impl(
      TrackPlannerFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes the arguments through in the order received, and each call yields a new view model.
   */
  @Override
  public TrackPlannerFragmentViewModel create(TrackPlannerRequest request,
      BrilabexBottomSheetViewModel bottomSheetViewModel, RoutePlannerBottomSheetModel bottomSheetModel,
      TrackPlannerBottomSheetContentViewModel bottomSheetModelContentViewModel) {
    return delegateFactory.get(request, bottomSheetViewModel, bottomSheetModel, bottomSheetModelContentViewModel);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get on the returned Provider hands back that
   * same Factory object.
   */
  public static Provider<TrackPlannerFragmentViewModel.Factory> create(
      TrackPlannerFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrackPlannerFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
