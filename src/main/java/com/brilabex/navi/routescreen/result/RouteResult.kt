/*
 * Carries a route screen's outcome: an optional route and traffic notice, a preview flag and a
 * result code, each with a default.
 */
package com.brilabex.navi.routescreen.result

import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.route.Route

data class RouteResult(val route: Route? = null,
                       val traffic: TrafficNotification? = null,
                       val isPreview: Boolean = false,
                       val resultCode: Int = 0)
