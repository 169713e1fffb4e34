/*
 * Turns a coordinate list into a compact ASCII string. Each point is scaled by precision, rounded
 * and taken as a delta to the previous point. The delta is then sign-folded and split into
 * five-bit characters.
 */
package com.brilabex.navi.polyline

import com.brilabex.sdk.position.GeoCoordinates
import kotlin.math.roundToInt

data class Polyline(val coordinates: List<GeoCoordinates> = listOf()) {
    fun encodedString(precision: Double = 1e5): String {
        // Each point is encoded as the delta to the previously encoded point
        var last = GeoCoordinates(0.0, 0.0)
        return coordinates.joinToString(separator = "") { coord ->
            val lat = (coord.latitude * precision).roundToInt()
            val lon = (coord.longitude * precision).roundToInt()

            val diff = GeoCoordinates(
                (lat - last.latitude),
                (lon - last.longitude))
                    .encodeCoordinate()

            // Keeps the rounded scaled values rather than the raw ones, so each delta is exact and
            // rounding errors do not add up along the line.
            val newLast = GeoCoordinates(lat.toDouble(), lon.toDouble())

            diff.also { last = newLast }
        }
    }
}

fun GeoCoordinates.encodeCoordinate(): String {
    return encodeSingleComponent(latitude.toInt()) + encodeSingleComponent(longitude.toInt())
}

fun encodeFiveBitComponents(coordinate: Int): String {
    var coord = coordinate
    var out = ""
    do {
        var cur = coord and 0x1f
        // Sets the continuation bit while more than five bits remain; e.g. 80 gives 16 or 0x20,
        // then 2, producing 'o' then 'A'.
        if (coord >= 0x20) cur = cur or 0x20
        out += (cur + 0x3f).toChar()
        coord = coord shr 5
    } while (coord != 0)
    return out
}

/**
 * Folds the sign into bit 0 so small values of either sign stay short: 3 becomes 6, and -1 becomes
 * -2, which is inverted to 1.
 */
fun encodeSingleComponent(coordinate: Int): String =
        encodeFiveBitComponents(((coordinate shl 1).let { if (coordinate < 0) it.inv() else it }))
