/*
 * Pairs a Route with a TrafficNotification that may be null.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.route.Route

data class RouteWithTraffic(val route: Route, val trafficNotification: TrafficNotification?)
