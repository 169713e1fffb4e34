/*
 * Track data keyed by a fixed id; only name is mutable.
 */
package com.brilabex.navi.routetrack

import com.brilabex.sdk.position.GeoCoordinates

data class RouteTrack (
    val id: Long,
    var name: String,
    val saved: Boolean,
    val coordinates: List<GeoCoordinates>
)
