/*
 * Implements the DriveWithRouteFragmentViewModel.Factory interface by forwarding each create call
 * to a wrapped DriveWithRouteFragmentViewModel_Factory, which fills in the injected dependencies.
 */
package com.brilabex.navi.navigation.viewmodel;

import com.brilabex.navi.navigation.PoiOnRouteDelegate;
import com.brilabex.navi.navigation.Requestor;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel;
import com.brilabex.navi.utils.gpx.GpxImporter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DriveWithRouteFragmentViewModel_Factory_Impl implements DriveWithRouteFragmentViewModel.Factory {
  /**
   * The wrapped factory holds every injected provider, and this class adds none of its own.
   */
  private final DriveWithRouteFragmentViewModel_Factory delegateFactory;

  /**
   * Package-private, so other code obtains instances through the static create.
   */
  DriveWithRouteFragmentViewModel_Factory_Impl(
      DriveWithRouteFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes the seven arguments in the same order, and the wrapped get supplies the other 43.
   */
  @Override
  public DriveWithRouteFragmentViewModel create(BrilabexPoiDetailViewModel poiDetailViewModel,
      BrilabexBottomSheetViewModel routeInfoBsViewModel, QuickMenuViewModel quickMenuViewModel,
      Requestor requestor, boolean isPreview, PoiOnRouteDelegate poiOnRouteDelegate,
      GpxImporter gpxImporter) {
    return delegateFactory.get(poiDetailViewModel, routeInfoBsViewModel, quickMenuViewModel, requestor, isPreview, poiOnRouteDelegate, gpxImporter);
  }

  public static Provider<DriveWithRouteFragmentViewModel.Factory> create(
      DriveWithRouteFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory yields a Provider whose get always returns this one wrapper.
    return InstanceFactory.create(new DriveWithRouteFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
