/*
 * Holds a mutable latitude/longitude rectangle defined by its top-right and bottom-left corners.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class GeographicBounds(var topRightLat: Double, var topRightLon: Double, var bottomLeftLat: Double, var bottomLeftLon: Double) {
    /**
     * Prints each corner value with its label, such as topRightLat: 1.0.
     */
    override fun toString(): String =
        "(topRightLat: $topRightLat, topRightLon: $topRightLon, bottomLeftLat: $bottomLeftLat, bottomLeftLon: $bottomLeftLon)"
}
