/*
 * Replaces the stored places with two generated favorites that share the same coordinates and
 * differ only by UUID and random-number name.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import com.pelverix.placesandroutes.Place
import com.pelverix.placesandroutes.PlaceRepo
import com.pelverix.placesandroutes.PlaceType
import java.util.UUID
import kotlin.random.Random

class SeedPlacesCoroutine(
    private val repo: PlaceRepo
) {
    suspend operator fun invoke() {
        // Names use a random Int, e.g. "Route -48213", so they can be negative and may collide;
        // the UUID keeps entries distinct.
        val route1 = Place(
            UUID.randomUUID(),
            PlaceType.Favorite,
            "Route ${Random.nextInt()}",
            48.291904,
            14.302325
        )
        val route2 = Place(
            UUID.randomUUID(),
            PlaceType.Favorite,
            "Route ${Random.nextInt()}",
            48.291904,
            14.302325
        )

        repo.replaceAll(listOf(route1, route2))
    }
}
