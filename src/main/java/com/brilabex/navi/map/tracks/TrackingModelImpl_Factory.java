/*
 * Builds TrackingModelImpl from five dependencies: the map data model, a PolylineModel for the
 * tracking line, the current position model, the location manager and an OffroadPositionManager.
 * get() resolves each provider in constructor order and hands the results to newInstance. The
 * metadata names the TrackingRoute qualifier, matching the one listed on
 * MapDataModule_ProvideTrackingPolylineModelFactory, and records no scope, so every get() creates
 * a new tracking model.
 */
package com.brilabex.navi.map.tracks;

import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.utils.PolylineModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.brilabex.navi.di.utils.TrackingRoute")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingModelImpl_Factory implements Factory<TrackingModelImpl> {
  private final Provider<MapDataModel> mapDataModelProvider;

  // The tracking polyline, as opposed to the breadcrumb polyline that BreadcrumbsModelImpl_Factory
  // receives under a different qualifier.
  private final Provider<PolylineModel> trackingLineModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<LocationManager> locationManagerProvider;

  // This field is typed to the OffroadPositionManager interface rather than to the implementation
  // class, so whichever implementation is bound to that interface gets injected. start() and
  // stop() are the only operations it exposes.
  private final Provider<OffroadPositionManager> offroadPositionManagerProvider;

  public TrackingModelImpl_Factory(Provider<MapDataModel> mapDataModelProvider,
      Provider<PolylineModel> trackingLineModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<OffroadPositionManager> offroadPositionManagerProvider) {
    this.mapDataModelProvider = mapDataModelProvider;
    this.trackingLineModelProvider = trackingLineModelProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.offroadPositionManagerProvider = offroadPositionManagerProvider;
  }

  @Override
  public TrackingModelImpl get() {
    // All five providers are resolved on each call, and none of the results is null-checked here,
    // so a provider returning null passes null into the constructor.
    return newInstance(mapDataModelProvider.get(), trackingLineModelProvider.get(), currentPositionModelProvider.get(), locationManagerProvider.get(), offroadPositionManagerProvider.get());
  }

  public static TrackingModelImpl_Factory create(Provider<MapDataModel> mapDataModelProvider,
      Provider<PolylineModel> trackingLineModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<OffroadPositionManager> offroadPositionManagerProvider) {
    return new TrackingModelImpl_Factory(mapDataModelProvider, trackingLineModelProvider, currentPositionModelProvider, locationManagerProvider, offroadPositionManagerProvider);
  }

  public static TrackingModelImpl newInstance(MapDataModel mapDataModel,
      PolylineModel trackingLineModel, CurrentPositionModel currentPositionModel,
      LocationManager locationManager, OffroadPositionManager offroadPositionManager) {
    // The only constructor call in this class. The argument order mirrors the parameter list, with
    // the tracking polyline second and the offroad manager last.
    return new TrackingModelImpl(mapDataModel, trackingLineModel, currentPositionModel, locationManager, offroadPositionManager);
  }
}
