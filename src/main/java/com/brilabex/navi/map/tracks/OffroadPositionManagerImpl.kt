/*
 * Replaces the SDK's own position source with device locations. start() switches the map's
 * position indicator settings, subscribes to the location stream and hands each fix to a
 * CustomPositionUpdater registered with the position manager, with a course derived from the
 * previous fix. The subscription, the previous fix and the updater are kept in fields so stop()
 * can dispose the stream, unregister the updater and set both indicator settings back to 0.
 */
package com.brilabex.navi.map.tracks

import com.brilabex.navi.managers.location.LocationManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.sdk.position.CustomPositionUpdater
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.position.GeoCourse
import com.brilabex.sdk.position.GeoPosition
import com.brilabex.sdk.rx.position.RxPositionManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class OffroadPositionManagerImpl @Inject constructor(
        private val mapDataModel: MapDataModel,
        private val locationManager: LocationManager,
        private val rxPositionManager: RxPositionManager
) : OffroadPositionManager {

    var diposable: Disposable? = null
    var prevPosition: GeoCoordinates? = null
    var customPositionUpdater : CustomPositionUpdater? = null

    /**
     *  Feeds location updates into a custom position updater, with the course computed from the previous position.
     */
    override fun start() {
        mapDataModel.setPositionIndicatorType(1)
        mapDataModel.setPositionIndicatorRotation(1)
        locationManager.startLocationUpdate()
        // Distinct-until-changed drops a fix equal to the one just before it. The subscription is
        // made before the updater is created below; until then the safe calls skip pushing, but
        // prevPosition is still recorded.
        diposable = locationManager.locationUpdates
                .distinctUntilChanged()
                .subscribe { currentPosition ->
                    val bearing = prevPosition?.let {
                        // Initial great-circle bearing from the previous fix to the current one,
                        // from atan2 of the forward-azimuth terms; with no previous fix the course
                        // is 0.
                        val prevLat = Math.toRadians(it.latitude)
                        val currLat = Math.toRadians(currentPosition.latitude)
                        val deltaLon = Math.toRadians(currentPosition.longitude - it.longitude)
                        val bearingRadians = atan2(
                                    sin(deltaLon) * cos(currLat),
                                    cos(prevLat) * sin(currLat) - sin(prevLat) * cos(currLat) * cos(deltaLon)
                        )
                        // The angle is negated and then shifted into 0..360: a fix due east of the
                        // last one gives atan2 = 90°, which is negated to -90 and stored as 270.
                        val bearingDegrees = -Math.toDegrees(bearingRadians).toFloat()
                        if (bearingDegrees < 0) bearingDegrees + 360 else bearingDegrees
                    } ?: 0.0f

                    // The same bearing feeds both the position and the course update, and the
                    // course is stamped with the current wall-clock time.
                    val geoPosition = GeoPosition(currentPosition, 0.0, bearing, 0)
                    customPositionUpdater?.updatePosition(geoPosition)
                    customPositionUpdater?.updateCourse(GeoCourse(bearing, 0.0f, System.currentTimeMillis()))
                    prevPosition = currentPosition
                }
        customPositionUpdater = CustomPositionUpdater()
        // subscribe() triggers the registration; its result is not kept.
        rxPositionManager.setCustomPositionUpdater(customPositionUpdater).subscribe()
    }

    /**
     *  Resume normal GPS positions and clear object.
     */
    override fun stop() {
        locationManager.stopLocationUpdate()
        diposable?.dispose()
        // Unregistering with null hands positioning back to the SDK; clearing the field turns any
        // later safe calls in the subscriber into no-ops.
        rxPositionManager.setCustomPositionUpdater(null).subscribe()
        customPositionUpdater = null
        mapDataModel.setPositionIndicatorType(0)
        mapDataModel.setPositionIndicatorRotation(0)
    }
}
