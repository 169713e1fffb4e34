/*
 * Dagger module that builds the track planner model from the map, off-road polyline, position and
 * resources dependencies.
 */
package com.brilabex.navi.trackplanner.di

import com.brilabex.navi.di.utils.OffroadRoute
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.trackplanner.model.TrackPlannerModel
import com.brilabex.navi.utils.PolylineModel
import dagger.Module
import dagger.Provides

@Module
class TrackPlannerModule {

    @Provides
    fun providesTrackPlannerModel(mapDataModel: MapDataModel, @OffroadRoute offroadLineModel: PolylineModel,
                                  currentPositionModel: CurrentPositionModel, resourcesManager: ResourcesManager): TrackPlannerModel {
        return TrackPlannerModel(mapDataModel, offroadLineModel, currentPositionModel, resourcesManager)
    }
}
