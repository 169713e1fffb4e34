/*
 * Pairs a position with its waypoint payload and a my-position flag.
 */
package com.brilabex.navi.routescreen.data

import com.google.gson.Gson
import com.brilabex.navi.utils.extensions.getPayload
import com.brilabex.navi.waypoint.WaypointPayload
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.Waypoint

data class RoutePlannerItem(
    val position: GeoCoordinates,
    val payload: WaypointPayload,
    val isMyPosition: Boolean
) {
    /**
     * Builds from an SDK Waypoint, using its navigable position and a payload read with the
     * supplied Gson.
     */
    constructor(waypoint: Waypoint, isMyPosition: Boolean, gson: Gson) : this(
        waypoint.navigablePosition,
        waypoint.getPayload(gson), isMyPosition
    )

}
