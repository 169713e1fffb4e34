/*
 * Combines the valid coordinates of a list into one bounding box with union, or returns null when
 * none are valid.
 */
package com.brilabex.navi.utils

import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates

fun computeBoundingBox(positions: List<GeoCoordinates>): GeoBoundingBox? {
    val validPositions = positions.filter(GeoCoordinates::isValid)
    return if (validPositions.isNotEmpty()) {
        // Each position becomes a box with itself as both corners; reduce folds the rest into the
        // first box through apply.
        validPositions.map { GeoBoundingBox(it, it) }.reduce { boundingBox, geoBoundingBox ->
            boundingBox.apply {
                union(geoBoundingBox)
            }

        }
    } else {
        null
    }
}
