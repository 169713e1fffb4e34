/*
 * Computes how far along the route the current position is, both from the start and to the end,
 * and publishes each as a formatted bindable string. No progress stream is used: the base class
 * drives onRouteProgress, which ignores its argument and works from the last known position and
 * the first track's vertices. The raw doubles are kept so that a distance-format change can
 * reformat them through updateDistances without recomputing. The settings listener registered in
 * init is removed in onCleared.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots

import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.sdk.navigation.RouteProgress
import com.brilabex.sdk.position.GeoCoordinates
import javax.inject.Inject

/**
 * InfobarSlotViewModel representing the distance to the position on route.
 */
class DistanceToPositionSlotViewModel @Inject constructor(private val settingsManager: SettingsManager,
                                                          private val mapDataModel: MapDataModel,
                                                          private val currentPositionModel: CurrentPositionModel) :
        BaseInfobarSlotViewModel(null, mapDataModel), SettingsManager.OnSettingsChangedListener {

    @Bindable
    var distanceToEndStr: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.distanceToEndStr)
        }
    @Bindable
    var distanceFromStartStr: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.distanceFromStartStr)
        }

    private var distanceToEnd = 0.0
    private var distanceFromStart = 0.0

    private var distanceFormat: SettingsManager.DistanceFormatType

    init {
        distanceFormat = settingsManager.distanceFormatType
        settingsManager.registerSettingsChangeListener(this, SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE)
    }

    /**
     * Both values are truncated to whole units by toInt before they are formatted.
     */
    private fun updateDistances() {
        distanceFromStartStr = UnitFormatUtils.Distance.getFormattedDistance(distanceFormat, distanceFromStart.toInt(), true)
        distanceToEndStr = UnitFormatUtils.Distance.getFormattedDistance(distanceFormat, distanceToEnd.toInt(), true)
    }

    public override fun onCleared() {
        super.onCleared()
        settingsManager.unregisterSettingsChangeListener(this, SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE)
    }

    /**
     * Registered only for the distance format key; the stored distances are reused, so the text
     * changes format without waiting for the next tick.
     */
    override fun onPreferenceChanged(key: SettingsManager.PrefKey) {
        distanceFormat = settingsManager.distanceFormatType
        updateDistances()
    }

    override fun onRouteProgress(routeProgress: RouteProgress?) {
        val currentPosition = currentPositionModel.lastKnownPosition

        if (mapDataModel == null || !currentPosition.isValid) return

        val track = mapDataModel.route?.tracks?.data()?.firstOrNull()?.track
        if (track != null) {
            val positions = track.data.vertices
            // A negative closestDistance marks that no vertex has been measured yet, and because
            // of <= a tie goes to the later vertex.
            var closestDistance = -1.0
            var closestIndex = -1
            positions.forEachIndexed { i, pos ->
                val distance = pos.distanceTo(currentPosition.coordinates)
                if (distance <= closestDistance || closestDistance < 0) {
                    closestDistance = distance
                    closestIndex = i
                }
            }

            // pick the route segment around the closest vertex that the current position lies on
            var nextIndex = closestIndex + 1
            var prevIndex = closestIndex - 1
            // The segment is prev..closest when the closest vertex is the last one or the previous
            // vertex is nearer than the next; otherwise it is closest..next. Example: with
            // vertices at 0, 100 and 200 on a straight line and the position at 150, indexes 1 and
            // 2 tie at 50, so index 2 wins, nextIndex 3 is past the end, and the segment is 1..2.
            if ((nextIndex > positions.size - 1) ||
                    (prevIndex >= 0 && positions[nextIndex].distanceTo(currentPosition.coordinates) >
                            positions[prevIndex].distanceTo(currentPosition.coordinates))) {
                nextIndex = closestIndex
                prevIndex = closestIndex - 1
            } else {
                prevIndex = closestIndex
            }

            // calculate distance from route start to the current position
            distanceFromStart = 0.0
            if (prevIndex >= 0) {
                var prevPos: GeoCoordinates? = null
                for (i in 0..prevIndex) {
                    positions[i].also {
                        if (prevPos != null) {
                            distanceFromStart += it.distanceTo(prevPos!!)
                        }
                        prevPos = it
                    }
                }
            }
            // This is the sum of vertex-to-vertex lengths up to prevIndex plus the straight line
            // from that vertex to the position; in the example, 100 + 50 = 150.
            distanceFromStart += positions[prevIndex].distanceTo(currentPosition.coordinates)

            var prevPos: GeoCoordinates? = null
            distanceToEnd = 0.0
            for (i in positions.size - 1 downTo nextIndex) {
                positions[i].also {
                    if (prevPos != null) {
                        distanceToEnd += it.distanceTo(prevPos!!)
                    }
                    prevPos = it
                }
            }
            // The sum is walked backwards from the last vertex to nextIndex, and then the gap to
            // the position is added; in the example, 0 + 50 = 50.
            distanceToEnd += positions[nextIndex].distanceTo(currentPosition.coordinates)
            updateDistances()
        }
    }
}
