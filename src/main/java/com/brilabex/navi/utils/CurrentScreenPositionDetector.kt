/*
 * Decides whether a geographic point looks close to the user's last known position. It projects
 * both points to screen coordinates and compares their distance with a threshold that grows with
 * the camera zoom.
 */
package com.brilabex.navi.utils

import android.view.animation.AccelerateInterpolator

import com.brilabex.navi.di.utils.ActivityScope
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.utils.extensions.dp
import com.brilabex.sdk.position.GeoCoordinates

import io.reactivex.Single

import javax.inject.Inject

import kotlin.math.hypot

@ActivityScope
class CurrentScreenPositionDetector @Inject constructor(
    private val currentPositionModel: CurrentPositionModel,
    private val mapRequestor: MapRequestor,
    private val cameraManager: CameraManager
) {
    private val zoomInterpolator = AccelerateInterpolator(1.25f)

    fun isNearCurrentPosition(coordinates: GeoCoordinates): Single<Boolean> =
        mapRequestor.screenPointsFromGeoCoordinates(
            listOf(
                currentPositionModel.lastKnownPosition.coordinates,
                coordinates
            )
        ).map {
            // Index 0 is the current position and index 1 is the queried point, following the list
            // order. The distance is truncated to an int.
            val distance = hypot(
                it[0].x.toDouble() - it[1].x, it[0].y.toDouble() - it[1].y
            ).toInt()

            val fraction = (cameraManager.zoomLevel / 19f).coerceAtMost(1f)
            val maxDistance = zoomInterpolator.getInterpolation(fraction)
            // For example, zoom 19 or higher gives fraction 1 and a limit of 30, while zoom 0
            // gives a limit of 10.
            distance.dp <= maxDistance * 20f + 10f
        }
}
