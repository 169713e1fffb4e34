package com.veldanix.bikeapp.actions

import android.os.Looper
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeConnectionState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.engine.FactoryResetAction
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.type.ConnectivityUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The engine maps' factory reset of the app's Koin graph on a CCU2 bike over TCP, with a virtual
 * CCU of the app's start (127.0.0.12) claimed with the app password as the bike: a wrong password
 * is refused, the right one resets the ECU and records the factory map as the last uploaded one.
 */
@RunWith(RobolectricTestRunner::class)
class FactoryResetActionTest {

    @Test(timeout = 180_000)
    fun aClaimedCcu2IsResetToFactoryAndAWrongPasswordIsRefused() {
        val koin = GlobalContext.get()
        koin.get<RealmManager>().initializeRealm2("rider-f")
        val garage = koin.get<GarageEntryRepository>()
        garage.addGarageEntry("rider-f", GarageEntry(bikeId = "bike-f", articleId = "F8301U5", connectivityUnit = "CCU2", deviceId = "tcp:127.0.0.12"))
        val entryId = garage.findByBikeId("bike-f")!!._id
        claimVirtualCcu("tcp:127.0.0.12", "AppPassword1!")
        BikeAppState.instance = BikeAppState()
        val bike = BikeScreenState().apply {
            displayName = entryId
            connectivity = LoadableState(ConnectivityUnit.CCU2)
            pinCode = LoadableState("tcp:127.0.0.12") // the CCU2 device id
            currentDialog = BikeConnectionState().apply { deviceId = "ccu-tcp:127.0.0.12"; deviceAddress = "250" }
        }
        val reset = koin.get<FactoryResetAction>()

        BikeAppState.instance.formState.distanceText = "WrongPassword9!"
        EngineMapStore.instance = EngineMapStore()
        val refused = EngineMapStore.instance.engineMapState.entries
        reset.resetBike(bike)
        await { refused.getCurrentError() != null }
        assertNull(koin.get<EngineMapRepository>().getLastUploaded(entryId))

        BikeAppState.instance.formState.distanceText = "AppPassword1!"
        EngineMapStore.instance = EngineMapStore()
        val done = EngineMapStore.instance.engineMapState.entries
        reset.resetBike(bike)
        await { done.isScreenShown() || done.getCurrentError() != null }
        assertNull(done.getCurrentError())
        assertEquals("FACTORY", koin.get<EngineMapRepository>().getLastUploaded(entryId)?.mapId)
        assertNotNull(koin.get<EngineMapRepository>().getHistoryEntries(entryId)?.singleOrNull { it.isFactoryDefault })
    }

    private fun await(done: () -> Boolean) {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("reset did not finish")
    }
}
