package com.brilabex.navi.persistence

import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.managers.persistence.LocalDatabaseManagerImpl
import com.brilabex.navi.persistence.data.PlacesDatabase
import com.brilabex.navi.persistence.data.PlacesDatabaseBuilder
import com.brilabex.navi.persistence.data.entities.AddressEntity
import com.brilabex.navi.persistence.data.entities.CoordinatesEntity
import com.brilabex.navi.persistence.data.entities.FavoriteRouteEntity
import com.brilabex.navi.persistence.data.entities.PlaceEntity
import com.brilabex.navi.persistence.data.entities.RecentEntity
import com.brilabex.navi.persistence.data.entities.TripRouteEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** The Room stores of places, recents and trip routes, through LocalDatabaseManagerImpl. */
@RunWith(RobolectricTestRunner::class)
class PlacesStoresTest {

    private lateinit var database: PlacesDatabase
    private lateinit var manager: LocalDatabaseManagerImpl

    @Before
    fun setUp() {
        database = PlacesDatabaseBuilder.create(ApplicationProvider.getApplicationContext(), "places-test")
        manager = LocalDatabaseManagerImpl(database)
    }

    @After
    fun tearDown() {
        database.close()
    }

    /** Room refuses queries on the main thread, where Robolectric runs the test. */
    private fun offMainThread(block: () -> Unit) {
        val executor = Executors.newSingleThreadExecutor()
        try {
            executor.submit(block).get()
        } finally {
            executor.shutdown()
        }
    }

    @Test
    fun placeIsSavedReplacedByTypeAndRemoved() = offMainThread {
        val home = PlaceEntity().apply {
            title = "Home"
            type = 1
            address = AddressEntity().apply { street = "Main street"; city = "Graz"; iso = "at" }
            coordinates = CoordinatesEntity(47.07, 15.44)
        }
        manager.savePlace(home).blockingAwait()

        val stored = manager.getPlaceByTypeSingle(1).blockingGet().single()
        assertEquals("Home", stored.title)
        assertEquals("Graz", stored.address!!.city)
        assertEquals(15.44, stored.coordinates!!.longitude, 0.0)
        assertEquals(stored, manager.getPlaceById(stored.id).blockingGet())

        // the same type again replaces the stored place (unique index on type, OR REPLACE insert)
        manager.savePlace(PlaceEntity().apply { title = "New home"; type = 1; coordinates = CoordinatesEntity(48.2, 16.37) })
            .blockingAwait()
        val places = manager.getAllPlaces().blockingGet()
        assertEquals(listOf("New home"), places.map { it.title })

        manager.removePlaceByType(1).blockingAwait()
        assertTrue(manager.getAllPlaces().blockingGet().isEmpty())
    }

    @Test
    fun recentsComeBackNewestFirstAndPaged() = offMainThread {
        for (i in 1..3) {
            manager.saveRecent(RecentEntity().apply {
                poiName = "Stop $i"
                timestamp = 1000L * i
                coordinates = CoordinatesEntity(47.0 + i, 15.0)
            }).blockingGet()
        }
        assertEquals(listOf("Stop 3", "Stop 2", "Stop 1"), manager.getRecentPaged(0, 10).blockingGet().map { it.poiName })
        assertEquals(listOf("Stop 2"), manager.getRecentPaged(1, 1).blockingGet().map { it.poiName })

        val found = manager.findRecentByPoiCategoryAndCoordinates("SYUnknown", 49.0, 15.0).blockingGet()
        assertEquals(listOf("Stop 2"), found.map { it.poiName })
        assertEquals("Stop 2", manager.getRecentSearchedById(found.single().id.toInt()).poiName)
    }

    @Test
    fun favoriteRouteIsFoundByItsOwnJsonOnly() = offMainThread {
        // routes whose JSON differs only in "_" or in letter case
        for ((name, json) in listOf("Lake" to "{\"to\":\"lake_a\"}", "Pass" to "{\"to\":\"lake-a\"}", "Town" to "{\"to\":\"LAKE_A\"}")) {
            manager.saveFavoriteRoute(FavoriteRouteEntity().apply { title = name; subtitle = ""; briefJson = json }).blockingGet()
        }
        assertEquals(listOf("Lake"), manager.favoriteRouteByBriefJson("{\"to\":\"lake_a\"}").blockingFirst().map { it.title })
    }

    @Test
    fun tripRoutesAreOrderedAndDeleted() = offMainThread {
        val second = TripRouteEntity().apply { briefJson = "{\"b\":2}"; order = 2 }
        val first = TripRouteEntity().apply { briefJson = "{\"a\":1}"; order = 1 }
        val secondId = manager.saveTripRoute(second).blockingGet()
        manager.saveTripRoute(first).blockingGet()

        assertEquals(listOf("{\"a\":1}", "{\"b\":2}"), manager.allTripRoutes().blockingFirst().map { it.briefJson })
        assertEquals(2, manager.getMaxTripRouteOrder().blockingGet())

        manager.removeTripRoute(database.tripRoutesDao().findById(secondId).blockingGet().toTripRoute()).blockingAwait()
        assertEquals(listOf(1), manager.allTripRoutes().blockingFirst().map { it.order })
    }
}
