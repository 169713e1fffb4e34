/*
 * Holds the routing engine, routing type and boolean preferences, all false by default, that
 * shaped a Route.
 */
package com.pelverix.placesandroutes

/**
 * Option sets with equal fields compare equal, since this is a data class.
 */
data class RouteOptions(
    val routingEngine: RoutingEngine,
    val routingType: RoutingType,
    val avoidFerries: Boolean = false,
    val avoidHighways: Boolean = false,
    val avoidUnpaved: Boolean = false,
    val avoidTolls: Boolean = false,
    val avoidSpecialAreas: Boolean = false,
    val twisty: Boolean = false
)
