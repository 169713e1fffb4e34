package com.brilabex.sdk.route

import com.brilabex.sdk.route.listeners.RouteComputeListener

/**
 * Data class representing a primary route request
 * @param request The request to compute the primary route
 * @param listener The route compute listener
 */
data class PrimaryRouteRequest(
    val request: RouteRequest,
    val listener: RouteComputeListener
)
