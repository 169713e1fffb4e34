/*
 * Adapts WalkWithRouteFragmentViewModel_Factory to the WalkWithRouteFragmentViewModel.Factory
 * interface. Its create method forwards the caller's six values to the delegate's get, which adds
 * the provided dependencies.
 */
package com.brilabex.navi.navigation.viewmodel;

import com.brilabex.navi.navigation.Requestor;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel;
import com.brilabex.navi.utils.gpx.GpxImporter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalkWithRouteFragmentViewModel_Factory_Impl implements WalkWithRouteFragmentViewModel.Factory {
  private final WalkWithRouteFragmentViewModel_Factory delegateFactory;

  WalkWithRouteFragmentViewModel_Factory_Impl(
      WalkWithRouteFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes the six arguments through unchanged and in the same order. Every call reaches the
   * delegate, so each call yields a new view model.
   */
  @Override
  public WalkWithRouteFragmentViewModel create(BrilabexPoiDetailViewModel poiDetailViewModel,
      BrilabexBottomSheetViewModel routeInfoBsViewModel, QuickMenuViewModel quickMenuViewModel,
      Requestor requestor, boolean isPreview, GpxImporter gpxImporter) {
    return delegateFactory.get(poiDetailViewModel, routeInfoBsViewModel, quickMenuViewModel, requestor, isPreview, gpxImporter);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned Provider hands back
   * that same adapter.
   */
  public static Provider<WalkWithRouteFragmentViewModel.Factory> create(
      WalkWithRouteFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WalkWithRouteFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
