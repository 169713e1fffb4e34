/*
 * Measures a polyline as the sum of the distances between consecutive vertices.
 */
package com.brilabex.navi.utils.extensions

import com.brilabex.sdk.map.`object`.MapPolyline
import com.brilabex.sdk.position.GeoCoordinates

/**
 * The fold carries the running total and the previous vertex. The first vertex adds nothing, so
 * zero or one vertices give 0.0.
 */
fun MapPolyline.length() = data.vertices
    .fold(0.0 to null as GeoCoordinates?) { (distance, last), coordinates ->
        (last?.let { distance + coordinates.distanceTo(it) } ?: distance) to coordinates
    }.first

/**
 * Throws when there are no vertices.
 */
fun MapPolyline.lastPosition() = data.vertices.last()
