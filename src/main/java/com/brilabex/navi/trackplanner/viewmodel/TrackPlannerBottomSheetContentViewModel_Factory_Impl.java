/*
 * Adapts TrackPlannerBottomSheetContentViewModel_Factory to the view model's Factory interface, so
 * callers pass only the content model and the delegate fills in the eight provider-backed
 * dependencies.
 */
package com.brilabex.navi.trackplanner.viewmodel;

import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetContentModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackPlannerBottomSheetContentViewModel_Factory_Impl implements TrackPlannerBottomSheetContentViewModel.Factory {
  private final TrackPlannerBottomSheetContentViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an instance through the static create.
   */
  TrackPlannerBottomSheetContentViewModel_Factory_Impl(
      TrackPlannerBottomSheetContentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards straight to delegateFactory.get, so each call yields a new view model.
   */
  @Override
  public TrackPlannerBottomSheetContentViewModel create(
      RoutePlannerBottomSheetContentModel contentModel) {
    return delegateFactory.get(contentModel);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get on the returned Provider hands back that
   * same Factory object.
   */
  public static Provider<TrackPlannerBottomSheetContentViewModel.Factory> create(
      TrackPlannerBottomSheetContentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrackPlannerBottomSheetContentViewModel_Factory_Impl(delegateFactory));
  }
}
