/*
 * Draws a planned track on the map and reports its length. Each time the inherited planner stream
 * emits, every map object added before is removed. The item positions are then redrawn as a
 * polyline, with small circles at inner vertices and start and finish markers, and the polyline's
 * length is stored and pushed to a behaviour subject. References to the drawn objects are kept so
 * that clear can remove exactly those objects before the next draw.
 */
package com.brilabex.navi.trackplanner.model

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.brilabex.navi.di.utils.OffroadRoute
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.routescreen.model.RoutePlannerModel
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.PolylineModel
import com.brilabex.navi.utils.extensions.createTrackPolyline
import com.brilabex.navi.utils.extensions.length
import com.brilabex.sdk.map.`object`.MapCircle
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.map.`object`.MapPolyline
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class TrackPlannerModel @Inject constructor(private val mapDataModel: MapDataModel,
                                            @OffroadRoute private val offroadLineModel: PolylineModel,
                                            private val currentPositionModel: CurrentPositionModel,
                                            private val resourcesManager: ResourcesManager)
    : RoutePlannerModel() {

    private var trackPolyline: MapPolyline? = null
    private var startMarker: MapMarker? = null
    private var finishMarker: MapMarker? = null

    private val trackColor = Color.rgb(255, 102, 0)
    /**
     * Track colour blended 20% toward black, giving a darker outline for the line and circles.
     */
    private val borderColor = ColorUtils.blendARGB(trackColor, Color.BLACK, 0.2f)

    var trackLength = 0.0
    /**
     * Starts at 0.0 and replays the latest length to each new subscriber of observeTrack.
     */
    private val trackSubject = BehaviorSubject.createDefault(0.0)

    private val polylineCircles = mutableListOf<MapCircle>()

    init {
        observe().subscribe {
            // Clearing first keeps only one set of track objects on the map per emission.
            clear()
            val positions = it.items.map { dataObject -> dataObject.position }
            draw(positions)
            // With no items nothing is drawn, so trackLength is reset to zero and that length is
            // emitted.
            trackPolyline?.let { polyline ->
                trackLength = polyline.length()
                trackSubject.onNext(trackLength)
            } ?: run {
                trackLength = 0.0
                trackSubject.onNext(trackLength)
            }
        }
    }

    /**
     * An empty list returns early and leaves trackPolyline null, which the caller treats as length
     * zero.
     */
    private fun draw(positions: List<GeoCoordinates>) {
        if (positions.isEmpty()) {
            return
        }

        drawCirclesForPolyline(positions)

        val polyline = createTrackPolyline(offroadLineModel, positions, trackColor, borderColor)
        trackPolyline = polyline
        mapDataModel.addMapObject(polyline!!)

        GuiUtils.createStartMarker(positions.first()).also {
            mapDataModel.addMapObject(it)
            startMarker = it
        }
        // With one position only the start marker is drawn; two or more positions add a finish
        // marker at the last one.
        if (positions.size > 1) {
            GuiUtils.createFinishMarker(positions.last(), 1).also {
                mapDataModel.addMapObject(it)
                finishMarker = it
            }
        }
    }

    private fun drawCirclesForPolyline(positions: List<GeoCoordinates>) {
        // Only inner vertices get circles: for five positions the second to fourth get one, and
        // two or fewer positions give none.
        positions.drop(1).dropLast(1).forEach { item ->
            MapCircle.at(item)
                    .setRadius(10.0)
                    .setFillColor(trackColor)
                    .setLineColor(borderColor)
                    .setZIndex(0)
                    .build()
                    .also { mapCircle ->
                        mapDataModel.addMapObject(mapCircle)
                        polylineCircles.add(mapCircle)
                    }
        }
    }

    /**
     * Each reference is nulled after removal, so a second call removes nothing twice.
     */
    fun clear() {
        trackPolyline?.let {
            mapDataModel.removeMapObject(it)
            trackPolyline = null
        }
        startMarker?.let {
            mapDataModel.removeMapObject(it)
            startMarker = null
        }
        finishMarker?.let {
            mapDataModel.removeMapObject(it)
            finishMarker = null
        }
        polylineCircles.forEach { circle -> mapDataModel.removeMapObject(circle) }
        polylineCircles.clear()
    }

    fun getTrack(): List<GeoCoordinates> {
        trackPolyline?.let {
            // Empty when no track is drawn.
            return it.data?.vertices ?: listOf()
        }
        return listOf()
    }

    fun isLastPosition(coordinates: GeoCoordinates): Boolean {
        // False when there are no items, since the null from lastOrNull never equals the given
        // coordinates.
        return items.lastOrNull()?.position == coordinates
    }

    fun observeTrack() : BehaviorSubject<Double> {
        return trackSubject
    }

}
