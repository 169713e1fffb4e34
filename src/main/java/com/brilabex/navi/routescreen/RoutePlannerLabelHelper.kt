/*
 * Builds the label text shown for a planned route: the formatted route length and the formatted
 * total duration, joined by " / ". Both values come from the route's routeInfo, and the formatting
 * is left to the injected formatters.
 */
package com.brilabex.navi.routescreen

import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.utils.BrilabexStringJoiner
import com.brilabex.sdk.map.`object`.MapRoute
import com.brilabex.sdk.map.`object`.StyledText

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoutePlannerLabelHelper @Inject constructor(private val dateTimeFormatter: DateTimeFormatter, private val distanceFormatter: DistanceFormatter) {

    fun createLabelText(mapRoute: MapRoute): StyledText =
            BrilabexStringJoiner(" / ").apply {
                val route = mapRoute.data.getRoute()
                append(distanceFormatter.formatDistance(route.routeInfo.length).toString())
                // The duration is the traffic-aware value of the last waypoint duration. With no
                // waypoint durations, 0 is formatted instead, so the label still has two parts, as
                // in "A / B".
                append(dateTimeFormatter.formatDuration(route.routeInfo.waypointDurations.lastOrNull()?.withSpeedProfileAndTraffic
                        ?: 0))
            }
                    .toString()
                    .let { StyledText(it) }
}
