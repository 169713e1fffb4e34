/*
 * Immutable trajectory sample pairing a position with course, angle and start distance.
 */
package com.brilabex.sdk.position.data

import com.brilabex.sdk.position.GeoCoordinates

data class TrajectoryPoint(
    val position: GeoCoordinates,
    val course: Double,
    val angle: Double,
    val distanceFromStart: Double
)
