/*
 * Tests whether a coordinate matches a route waypoint or the route destination, comparing it with
 * both the original and the navigable position. The Route overloads only pass the route's
 * waypoints on.
 */
package com.brilabex.navi.utils.extensions

import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.Waypoint

fun GeoCoordinates.getWaypointIndex(route: Route?): Int? {
    return getWaypointIndex(route?.waypoints)
}

fun GeoCoordinates.isWaypoint(route: Route?): Boolean {
    return isWaypoint(route?.waypoints)
}

/**
 * Only waypoints of type 2 count. A null list gives null, and indexOfFirst's -1 (no match) also
 * becomes null, so callers test for null.
 */
fun GeoCoordinates.getWaypointIndex(waypoints: List<Waypoint>?): Int? =
    waypoints?.indexOfFirst { waypoint ->
        return@indexOfFirst waypoint.type == 2 &&
            (waypoint.originalPosition == this || waypoint.navigablePosition == this)
    }?.let {
        return@let if (it == -1) null else it
    }

fun GeoCoordinates.isWaypoint(waypoints: List<Waypoint>?): Boolean {
    return getWaypointIndex(waypoints) != null
}

fun GeoCoordinates.isDestination(route: Route?): Boolean =
    route?.destination?.run {
        (originalPosition == this@isDestination || navigablePosition == this@isDestination)
    } ?: false
