/*
 * Wires BreadcrumbsModelImpl with four dependencies: the map data model, a PolylineModel for the
 * breadcrumb line, the current position model and the location manager. get() resolves each
 * provider in that order and passes the results to newInstance, the only place in this class that
 * calls the constructor. Its qualifier metadata names BreadcrumbRoute, unlike the TrackingRoute
 * qualifier on the tracking factory, so two PolylineModel bindings are told apart by qualifier
 * rather than type.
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

/**
 * No scope is recorded, so each get() yields a new BreadcrumbsModelImpl.
 */
@ScopeMetadata
@QualifierMetadata("com.brilabex.navi.di.utils.BreadcrumbRoute")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BreadcrumbsModelImpl_Factory implements Factory<BreadcrumbsModelImpl> {
  private final Provider<MapDataModel> mapDataModelProvider;

  // The only PolylineModel input here, and it holds the breadcrumb line as opposed to the tracking
  // line.
  private final Provider<PolylineModel> breadcrumbLineModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public BreadcrumbsModelImpl_Factory(Provider<MapDataModel> mapDataModelProvider,
      Provider<PolylineModel> breadcrumbLineModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.mapDataModelProvider = mapDataModelProvider;
    this.breadcrumbLineModelProvider = breadcrumbLineModelProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public BreadcrumbsModelImpl get() {
    // The providers are asked in constructor order, so any object creation they trigger happens in
    // that sequence. A null from any of them is passed on unchecked.
    return newInstance(mapDataModelProvider.get(), breadcrumbLineModelProvider.get(), currentPositionModelProvider.get(), locationManagerProvider.get());
  }

  public static BreadcrumbsModelImpl_Factory create(
      Provider<MapDataModel> mapDataModelProvider,
      Provider<PolylineModel> breadcrumbLineModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new BreadcrumbsModelImpl_Factory(mapDataModelProvider, breadcrumbLineModelProvider, currentPositionModelProvider, locationManagerProvider);
  }

  public static BreadcrumbsModelImpl newInstance(MapDataModel mapDataModel,
      PolylineModel breadcrumbLineModel, CurrentPositionModel currentPositionModel,
      LocationManager locationManager) {
    // No argument is validated before construction, so a direct caller must supply all four
    // objects itself.
    return new BreadcrumbsModelImpl(mapDataModel, breadcrumbLineModel, currentPositionModel, locationManager);
  }
}
