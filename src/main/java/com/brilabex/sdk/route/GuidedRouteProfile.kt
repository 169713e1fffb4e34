package com.brilabex.sdk.route

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * Holds the profile parameters of a guided route.
 *
 * @property polyline The input polyline coordinates for the guidance.
 * @property pointPrecisions The list of integer values representing the point precisions of the
 * input polyline coordinates.
 * @property candidateRanges The list of integer values representing the candidate ranges of the
 * input polyline coordinates.
 * @property pointTimestamps The list of integer values representing the timestamps of the input
 * polyline coordinates.
 * @property distanceFilter The distance filter applied to the input polyline coordinates.
 */

@Parcelize
data class GuidedRouteProfile @JvmOverloads constructor(
        val polyline: List<GeoCoordinates>,
        val pointPrecisions: List<Int>? = null,
        val candidateRanges: List<Int>? = null,
        val pointTimestamps: List<Int>? = null,
        val distanceFilter: Int = 30
) : Parcelable {
    /**
     * Replaces the generated data-class text so that only the polyline is printed. Precisions,
     * ranges, timestamps and the distance filter never appear. Two points print as "polyline:[{
     * lat1, lon1 },{ lat2, lon2 }]", and an empty polyline prints "polyline:[]".
     */
    override fun toString(): String =
            polyline.joinToString(",", "polyline:[", "]") { "{ ${it.latitude}, ${it.longitude} }" }
}
