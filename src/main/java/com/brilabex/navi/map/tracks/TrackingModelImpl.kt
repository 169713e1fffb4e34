/*
 * Adds offroad positioning on top of the breadcrumb behaviour it inherits. start() runs the
 * parent's start before switching to device-driven positions, and stop() tears down the parent
 * first and then restores normal positioning, so the two always start and stop together.
 */
package com.brilabex.navi.map.tracks

import com.brilabex.navi.di.utils.TrackingRoute
import com.brilabex.navi.managers.location.LocationManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.utils.PolylineModel
import javax.inject.Inject

class TrackingModelImpl @Inject constructor(private val mapDataModel: MapDataModel,
                                        @TrackingRoute trackingLineModel: PolylineModel,
                                        currentPositionModel: CurrentPositionModel,
                                        locationManager: LocationManager,
                                        private val offroadPositionManager: OffroadPositionManager) : BreadcrumbsModelImpl(mapDataModel, trackingLineModel, currentPositionModel, locationManager), TrackingModel  {
    override fun start() {
        super.start()
        offroadPositionManager.start()
    }

    override fun stop() {
        super.stop()
        offroadPositionManager.stop()
    }
}
