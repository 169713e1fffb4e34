/*
 * Seeds the route repository with two generated routes passed to replaceAll in a single call. Both
 * use identical two-waypoint paths and options, differing only in UUID and random name.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import com.pelverix.placesandroutes.Route
import com.pelverix.placesandroutes.RouteOptions
import com.pelverix.placesandroutes.RouteRepo
import com.pelverix.placesandroutes.RouteWaypoint
import com.pelverix.placesandroutes.RoutingEngine
import com.pelverix.placesandroutes.RoutingType
import java.util.UUID
import kotlin.random.Random

class SeedRoutesCoroutine(
    private val repo: RouteRepo
) {
    suspend operator fun invoke() {
        // The second waypoint is the first shifted by exactly one degree in both latitude and
        // longitude.
        val route1 = Route(
            UUID.randomUUID(),
            "Route ${Random.nextInt()}",
            listOf(
                RouteWaypoint(
                    48.291904,
                    14.302325
                ),
                RouteWaypoint(
                    49.291904,
                    15.302325,
                )
            ),
            RouteOptions(RoutingEngine.Brilabex, RoutingType.Fastest, true)
        )
        // route2 repeats route1's waypoints and options, so only its id and name distinguish it.
        val route2 = Route(
            UUID.randomUUID(),
            "Route ${Random.nextInt()}",
            listOf(
                RouteWaypoint(
                    48.291904,
                    14.302325
                ),
                RouteWaypoint(
                    49.291904,
                    15.302325,
                )
            ),
            RouteOptions(RoutingEngine.Brilabex, RoutingType.Fastest, true)
        )

        // Both routes go over in one list rather than two separate calls.
        repo.replaceAll(listOf(route1, route2))
    }
}
