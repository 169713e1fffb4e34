package com.pelverix.placesandroutes

import java.util.Date
import java.util.UUID

/**
 * A Route that consists of decimal coords.
 * Properties add metadata about the route: Name and group and time of creation.
 * Waypoints: List of Lat/Lon pairs that define the route.
 * @param id Unique non human readable ID that is referring to single routes.
 * @param name Human readable text by which the route is displayed.
 * @param group Any route can belong to a group of other routes.
 * @param waypoints Waypoints of this route
 * @property routeOptions Parameters that shaped the route the way it is.
 * @param creationTime - the time the route was created
 * @param updatedTime - The time the route was last updated.
 * Equals creationTime on default.
 * @param source Marks the app this route was created in. Defaults to
 * PmagPlacesAndRoutes.defaultSource and fails if that is not set.
 */
data class Route(
    val id: UUID,
    val name: String,
    val waypoints: List<RouteWaypoint>,
    val routeOptions: RouteOptions,
    val creationTime: Date = Date(),
    val updatedTime: Date = creationTime,
    val group: String? = null,
    val source: String = PmagPlacesAndRoutes.defaultSource
        ?: error("either set Place.source or PmagPlacesAndRoutes.defaultSource")
)
