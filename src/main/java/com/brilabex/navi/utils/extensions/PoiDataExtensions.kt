/*
 * Maps a PoiData to a WaypointPayload, turning a null city, street, houseNumber, iso or postal
 * into an empty string.
 */
package com.brilabex.navi.utils.extensions

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.waypoint.WaypointPayload

fun PoiData.toWaypointPayload() : WaypointPayload {
    return WaypointPayload(poiName, city ?: "", street ?: "", houseNumber ?: "", iso ?: "", poiCategory, postal ?: "")
}
