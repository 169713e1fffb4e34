/*
 * Pairs the kind of alternative route being requested with the listener that is given to receive
 * the computed result.
 */
package com.brilabex.sdk.route

import com.brilabex.sdk.route.listeners.RouteComputeListener

data class AlternativeRouteRequest(
    val alternativeType: RouteAlternativeType,
    val listener: RouteComputeListener
) {

    /**
     * Alternative route type
     */
    enum class RouteAlternativeType {
        Shortest,
        Fastest,
        Economic,
        Avoid
    }
}
