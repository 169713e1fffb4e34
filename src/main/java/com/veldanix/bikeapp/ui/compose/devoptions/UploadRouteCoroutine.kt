/*
 * Builds one generated route, uploads it through RouteBackend, then passes the upload's return
 * value and the context to showContextMessage.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import android.content.Context
import com.pelverix.placesandroutes.Route
import com.pelverix.placesandroutes.RouteOptions
import com.pelverix.placesandroutes.RouteWaypoint
import com.pelverix.placesandroutes.RoutingEngine
import com.pelverix.placesandroutes.RoutingType
import com.pelverix.placesandroutes.internal.backend.RouteBackend
import java.util.UUID
import kotlin.random.Random

class UploadRouteCoroutine(
    private val backend: RouteBackend,
    private val context: Context
) {
    suspend operator fun invoke() {
        // The upload finishes before showContextMessage runs, since its result is the first
        // argument. Waypoints and options match those in SeedRoutesCoroutine, while each call
        // makes a new UUID and random name.
        showContextMessage(
            backend.upload(
                Route(
                    UUID.randomUUID(),
                    "Route ${Random.nextInt()}",
                    listOf(
                        RouteWaypoint(
                            48.291904,
                            14.302325
                        ),
                        RouteWaypoint(
                            49.291904,
                            15.302325
                        )
                    ),
                    RouteOptions(
                        RoutingEngine.Brilabex,
                        RoutingType.Fastest,
                        true
                    )
                )
            ),
            context
        )
    }
}
