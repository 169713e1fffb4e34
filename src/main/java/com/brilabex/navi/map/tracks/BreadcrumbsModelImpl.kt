/*
 * Draws a trail of short line segments behind the moving position. Location updates overwrite the
 * latest position. Every 2 seconds a timer joins that position to the previous point when they are
 * more than 2 apart, adds the segment to the map and emits the point. start subscribes and begins
 * the timer, pause and resume toggle the timer, and stop also drops the subscription and removes
 * every drawn segment.
 */
package com.brilabex.navi.map.tracks

import com.brilabex.navi.di.utils.BreadcrumbRoute
import com.brilabex.navi.managers.location.LocationManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.utils.PolylineModel
import com.brilabex.navi.utils.extensions.createTrackPolyline
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.map.`object`.MapPolyline
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.timer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BreadcrumbsModelImpl @Inject constructor(
        private val mapDataModel: MapDataModel,
        @BreadcrumbRoute private val breadcrumbLineModel: PolylineModel,
        private val currentPositionModel: CurrentPositionModel,
        private val locationManager: LocationManager) : BreadcrumbsModel {

    /**
     * start acts only while this is null; stop resets it to null.
     */
    private var breadcrumbsTimer: Timer? = null

    /**
     * Starts invalid so no segment is drawn until a previous valid point exists; start seeds it
     * from the last known position.
     */
    var lastPosition = GeoCoordinates.Invalid
    /**
     * Holds every segment added to the map so that stop can remove them.
     */
    var offroadBreadcrumbs = mutableListOf<MapPolyline>()
    var disposable: Disposable? = null
    /**
     * Written by the location subscription and read by the timer's coroutine.
     */
    var currOffroadPosition: GeoCoordinates? = null

    private val addedPointSignal = SignalingObservable<GeoCoordinates>()
    override val addedPoint: Observable<GeoCoordinates> = addedPointSignal

    override fun start() {
        if (breadcrumbsTimer == null) {
            disposable = locationManager.locationUpdates.subscribe { geoCoordinates -> currOffroadPosition = geoCoordinates }
            lastPosition = currentPositionModel.lastKnownPosition.coordinates
            resume()
        }
    }

    override fun stop() {
        pause()
        breadcrumbsTimer = null

        disposable?.dispose()

        // Each segment is removed from the map before the list is cleared, so none stays drawn.
        offroadBreadcrumbs.also {
            for (route in it) {
                mapDataModel.removeMapObject(route)
            }
            it.clear()
        }
    }

    override fun pause() {
        breadcrumbsTimer?.cancel()
    }

    override fun resume() {
        // The first tick comes 2000 ms after resume, then one every 2000 ms. Each tick launches a
        // coroutine, so the drawing work runs off the timer thread.
        breadcrumbsTimer = timer(initialDelay = 2000L, period = 2000L) {
            GlobalScope.launch {
                currOffroadPosition?.let { currOffroadPosition ->
                    if (currOffroadPosition.isValid) {
                        if (lastPosition.isValid && currOffroadPosition.distanceTo(lastPosition) > 2) {
                            val polyline = createTrackPolyline(breadcrumbLineModel, listOf(lastPosition, currOffroadPosition))
                            offroadBreadcrumbs.add(polyline)
                            mapDataModel.addMapObject(polyline)
                            addedPointSignal.onNext(currOffroadPosition)
                        }
                        lastPosition = currOffroadPosition
                    }
                }
            }
        }
    }
}
