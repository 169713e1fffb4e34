/*
 * Produces a TrackPlannerModel by calling the module's providesTrackPlannerModel with four
 * dependencies taken from providers. get() gathers those dependencies on each call and routes them
 * through the static helper, which rejects a null result. Code that holds the module and the
 * values directly can call the static helper itself and skip the providers.
 */
package com.brilabex.navi.trackplanner.di;

import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.trackplanner.model.TrackPlannerModel;
import com.brilabex.navi.utils.PolylineModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.brilabex.navi.di.utils.OffroadRoute")
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class TrackPlannerModule_ProvidesTrackPlannerModelFactory implements Factory<TrackPlannerModel> {
  // The module instance is the receiver for every provides call, so any state it holds is shared
  // by all models this factory returns.
  private final TrackPlannerModule module;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<PolylineModel> offroadLineModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public TrackPlannerModule_ProvidesTrackPlannerModelFactory(TrackPlannerModule module,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<PolylineModel> offroadLineModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.module = module;
    this.mapDataModelProvider = mapDataModelProvider;
    this.offroadLineModelProvider = offroadLineModelProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public TrackPlannerModel get() {
    // All four providers are queried on every call, in the order of the module method's
    // parameters.
    return providesTrackPlannerModel(module, mapDataModelProvider.get(), offroadLineModelProvider.get(), currentPositionModelProvider.get(), resourcesManagerProvider.get());
  }

  public static TrackPlannerModule_ProvidesTrackPlannerModelFactory create(TrackPlannerModule module,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<PolylineModel> offroadLineModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new TrackPlannerModule_ProvidesTrackPlannerModelFactory(module, mapDataModelProvider, offroadLineModelProvider, currentPositionModelProvider, resourcesManagerProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // no caller of this factory receives a null model.
  public static TrackPlannerModel providesTrackPlannerModel(TrackPlannerModule instance,
      MapDataModel mapDataModel, PolylineModel offroadLineModel,
      CurrentPositionModel currentPositionModel, ResourcesManager resourcesManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackPlannerModel(mapDataModel, offroadLineModel, currentPositionModel, resourcesManager));
  }
}
