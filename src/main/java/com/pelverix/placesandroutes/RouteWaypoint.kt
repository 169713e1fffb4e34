package com.pelverix.placesandroutes

/**
 * A geographical point of a route.
 */
data class RouteWaypoint(
    val latitude: Double,
    val longitude: Double
)
