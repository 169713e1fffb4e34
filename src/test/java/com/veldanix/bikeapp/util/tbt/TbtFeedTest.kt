package com.veldanix.bikeapp.util.tbt

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.navigation.tbt.ConnectionType
import com.brilabex.navi.navigation.tbt.TbtProvider
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.waitFor
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.position.RxPositionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The turn-by-turn feed to the bike: when a bike display connects, navi's TbtManager hands the
 * POI groups through TbtProvider to the app's BccuTbtManager2 (started with the app); the bike's
 * request to navigate to a POI plans a route from the device's position on the engine stand-in,
 * sets it for navigation and starts the guidance the manager reports to the bike. Before the
 * first GPS fix there is no start: the bike hears that there is no route.
 */
@RunWith(RobolectricTestRunner::class)
class TbtFeedTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private var guidanceChanges = 0
    private var noRoutes = 0

    private fun connectBike(): BccuTbtManager2 {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        EngineTestSupport.initEngine()
        val bike = GlobalContext.get().get<BccuTbtManager2>()
        bike.addListener(object : BccuTbtManager2.GuidanceListener {
            override fun onGuidanceChanged() { guidanceChanges++ }
            override fun onNoRoute() { noRoutes++ }
        })
        // what BccuTbtManager2 reports when a BCCU connects
        TbtProvider.connected(ConnectionType.TBT_PLUS)
        waitFor("the POI groups") { bike.poiGroups.value?.size == 13 }
        return bike
    }

    @Test
    fun aConnectedBikeGetsThePoiGroupsAndItsPoiRequestStartsGuidance() {
        val bike = connectBike()
        // the device's GPS fixes become the engine's position once navi has opened the GPS connection (after its init)
        val positions = RxPositionManager()
        waitFor("the position") {
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 48.2; longitude = 16.37; accuracy = 5f; time = System.currentTimeMillis()
            })
            positions.lastKnownPosition.test().let { EngineTestSupport.await(it) }.values().single().isValid
        }

        bike.navigateToPoi(PoiData(GeoCoordinates(48.3, 16.5)))
        waitFor("the guidance") { bike.isGuidanceMode }
        assertTrue(guidanceChanges > 0)
        assertEquals(false, bike.getNavigatingFlow().value)
        val route = RxNavigationManager().currentRoute.test().apply { EngineTestSupport.await(this) }.values().single()
        assertEquals(GeoCoordinates(48.3, 16.5), route.destination.originalPosition)
    }

    @Test
    fun withoutAPositionTheBikeHearsThereIsNoRoute() {
        val bike = connectBike()
        bike.navigateToPoi(PoiData(GeoCoordinates(48.3, 16.5)))
        waitFor("no route") { noRoutes == 1 }
        assertFalse(bike.isGuidanceMode)
        assertEquals(false, bike.getNavigatingFlow().value)
    }
}
