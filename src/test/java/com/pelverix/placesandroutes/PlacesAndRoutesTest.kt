package com.pelverix.placesandroutes

import com.pelverix.placesandroutes.internal.backend.getAllRaw
import com.pelverix.placesandroutes.server.PlacesAndRoutesServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.UUID

/** The places-and-routes client against the local server, seeding as the app's dev options do. */
class PlacesAndRoutesTest {
    private lateinit var server: PlacesAndRoutesServer
    private val job = Job()

    @Before
    fun setUp() {
        server = PlacesAndRoutesServer(0, "key-1")
        PmagPlacesAndRoutes.defaultSource = EntitiesKt.SOURCE_KTM_ANDROID
    }

    @After
    fun tearDown() = server.close()

    private fun client(key: String) = PmagPlacesAndRoutes(
        PmagPlacesAndRoutes.BackendConfig({ Result.success("rider-1") }, server.baseUrl(), key),
        Dispatchers.IO,
        CoroutineScope(Dispatchers.IO + job)
    )

    private fun settle() = runBlocking { withTimeout(10_000) { job.children.forEach { it.join() } } }

    private fun place(name: String) = Place(UUID.randomUUID(), PlaceType.Favorite, name, 48.291904, 14.302325)

    private fun route(name: String) = Route(
        UUID.randomUUID(), name,
        listOf(RouteWaypoint(48.291904, 14.302325), RouteWaypoint(49.291904, 15.302325)),
        RouteOptions(RoutingEngine.Brilabex, RoutingType.Fastest, true)
    )

    @Test
    fun seedPlacesAndRoutes() {
        val client = client("key-1")
        val first = place("Home base")
        val second = place("Workshop")
        client.placeRepo.replaceAll(listOf(first, second))
        settle()
        val third = place("Pass road")
        client.placeRepo.replaceAll(listOf(second, third))
        settle()
        val places = runBlocking { client.placeBackend.getAllRaw().getOrThrow() }
        assertEquals(setOf(second.id.toString(), third.id.toString()), places.map { it.id }.toSet())
        assertTrue(places.first { it.id == third.id.toString() }.assetJson.contains("\"name\":\"Pass road\""))

        val routes = listOf(route("Route 1"), route("Route 2"))
        client.routeRepo.replaceAll(routes)
        settle()
        val stored = runBlocking { client.routeBackend.getAllRaw().getOrThrow() }
        assertEquals(routes.map { it.id.toString() }.toSet(), stored.map { it.id }.toSet())
        assertTrue(stored.all { it.assetJson.contains("\"source\":\"KTM Android\"") })
    }

    @Test
    fun wrongSubscriptionKeyFails() {
        val result = runBlocking { client("other").placeBackend.getAll() }
        assertTrue(result.isFailure)
    }
}
