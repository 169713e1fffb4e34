package com.brilabex.navi.utils.extensions

import com.google.gson.Gson
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.waypoint.WaypointPayload
import com.brilabex.sdk.route.Waypoint

/**
 * Create a formatted address (Site name if available) for this object
 * @return The formatted address
 */
fun WaypointPayload.getCityAddressOrPoiName(): String {
    // Blank names count as absent, so a POI name of only whitespace falls back to the street
    // address.
    return if (poiName.isNullOrBlank()) {
        AddressFormatUtils.createStreetWithHouseNumber(city, null, street, houseNumber, iso)
    } else {
        poiName
    }
}

/**
 * Returns the city (Site name if available) for a [Waypoint]
 * @return The city
 */
fun WaypointPayload.getCityOrPoiName(): String? {
    // Same blank check as above. A POI name of only whitespace yields city, which may be null.
    return if (poiName.isNullOrBlank()) {
        city
    } else {
        poiName
    }
}

/**
 * Placeholder in payload strings that is turned back into a quote character before parsing.
 */
internal const val HACKY_JSON_ESCAPE_STRING = "#@@#"

/**
 * Parses this payload String into a [WaypointPayload]
 * @param gson Gson object used to parse the [String] to a [WaypointPayload]
 * @return The parsed [WaypointPayload], or an empty one if nothing could be parsed
 */
fun String?.getPayload(gson: Gson): WaypointPayload = gson.fromJson(
    this?.replace(HACKY_JSON_ESCAPE_STRING, "\""), WaypointPayload::class.java
) ?: WaypointPayload()

/**
 * Returns the [WaypointPayload] object for a [Waypoint]
 * @param gson Gson object used to parse the [String] to a [WaypointPayload]
 * @return The [WaypointPayload] for a [Waypoint]
 */
fun Waypoint.getPayload(gson: Gson): WaypointPayload = payload.getPayload(gson)

/**
 * Returns the first non-visited [Waypoint] that is also a via point
 * @return The [Waypoint]
 */
fun List<Waypoint>.getViaPointAhead() = find { it.type == 2 && it.status == 0 }

/**
 * Returns the first non-visited [Waypoint]
 * @return The [Waypoint]
 */
fun List<Waypoint>.getWaypointAhead() = find { it.status == 0 }

/**
 * Returns the last visited [Waypoint]
 * @return The [Waypoint]
 */
fun List<Waypoint>.getWaypointBehind(): Waypoint {
    // Throws UninitializedPropertyAccessException when the list is empty or its first waypoint has
    // status 0, since nothing is assigned before the return.
    lateinit var waypointBehind: Waypoint
    for (waypoint in this) {
        if (waypoint.status == 0) { // first non-visited waypoint -> use last visited as waypointBehind
            break
        } else {
            // With no status-0 waypoint, the result is the last element.
            waypointBehind = waypoint
        }
    }
    return waypointBehind
}
