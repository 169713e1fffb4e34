/*
 * Builds a TrackPlannerModel by calling its constructor directly with four dependencies. get()
 * draws them from providers, and newInstance takes values the caller already has. Unlike the
 * module-based factory in this package's di subpackage, it does not wrap the result in a null
 * check, because a constructor call cannot return null.
 */
package com.brilabex.navi.trackplanner.model;

import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.utils.PolylineModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.brilabex.navi.di.utils.OffroadRoute")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackPlannerModel_Factory implements Factory<TrackPlannerModel> {
  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<PolylineModel> offroadLineModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public TrackPlannerModel_Factory(Provider<MapDataModel> mapDataModelProvider,
      Provider<PolylineModel> offroadLineModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.mapDataModelProvider = mapDataModelProvider;
    this.offroadLineModelProvider = offroadLineModelProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public TrackPlannerModel get() {
    // Each call queries all four providers and builds a new model, so any sharing comes from the
    // providers and not from this factory.
    return newInstance(mapDataModelProvider.get(), offroadLineModelProvider.get(), currentPositionModelProvider.get(), resourcesManagerProvider.get());
  }

  // Static entry point that forwards the providers to the constructor unchanged.
  public static TrackPlannerModel_Factory create(Provider<MapDataModel> mapDataModelProvider,
      Provider<PolylineModel> offroadLineModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new TrackPlannerModel_Factory(mapDataModelProvider, offroadLineModelProvider, currentPositionModelProvider, resourcesManagerProvider);
  }

  // Arguments map one to one onto the TrackPlannerModel constructor in the same order.
  public static TrackPlannerModel newInstance(MapDataModel mapDataModel,
      PolylineModel offroadLineModel, CurrentPositionModel currentPositionModel,
      ResourcesManager resourcesManager) {
    return new TrackPlannerModel(mapDataModel, offroadLineModel, currentPositionModel, resourcesManager);
  }
}
