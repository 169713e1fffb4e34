package com.brilabex.sdk.route.listeners

import com.brilabex.sdk.route.RouteWarning

/**
 * Listener for retrieving route warnings
 */
interface RouteWarningsListener {
    /**
     * Called when route warnings retrieved
     */
    fun onRouteWarnings(routeWarnings: List<RouteWarning>)
}
