package com.brilabex.sdk.route.listeners

import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.route.Route

/**
 * Listener for route duration computation
 */
interface RouteDurationListener : NativeMethodsReceiver.NativeListener {

    /**
     * Notifies the finish of computing route durations.
     * @param route The route for which the route duration computation was initiated
     * @param times Estimated travel times to the final destination for all route request waypoints in seconds
     */
    fun onRouteDurations(route: Route, times: List<Int>)
}
