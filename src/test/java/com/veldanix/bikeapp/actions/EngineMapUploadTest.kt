package com.veldanix.bikeapp.actions

import android.os.Looper
import app.normezo.NormeZoController
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeConnectionState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.engine.UploadMapAction
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.CcuIdentifier
import com.veldanix.mob.NormeZoManager
import com.veldanix.mob.services.ust.params.LcParams
import com.veldanix.mob.services.ust.params.Profile
import com.veldanix.mob.services.ust.params.UstParams
import com.veldanix.mob.services.ust.params.UstProfiles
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
 * An engine map uploaded to the bike with the app's Koin graph: the bike is a CCU2 over TCP, a virtual
 * CCU of the app's start (127.0.0.12) claimed with the app password, with the engine profiles of its
 * model. The traction control level of the map reaches the CCU, and the map is recorded as the last
 * uploaded one with a history copy. An unconnected bike that is not a CCU2 gets the not-connected error.
 */
@RunWith(RobolectricTestRunner::class)
class EngineMapUploadTest {

    @Test(timeout = 180_000)
    fun aMapIsUploadedToTheClaimedCcuAndRecordedAsLastUploaded() {
        val koin = GlobalContext.get()
        koin.get<RealmManager>().initializeRealm2("rider-u")
        val garage = koin.get<GarageEntryRepository>()
        garage.addGarageEntry("rider-u", GarageEntry(bikeId = "bike-u", articleId = "F8301U5", connectivityUnit = "CCU2", deviceId = "tcp:127.0.0.12"))
        val entryId = garage.findByBikeId("bike-u")!!._id
        koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData(articleId = "F8301U5"))
        claimVirtualCcu("tcp:127.0.0.12", "AppPassword1!")
        val state = BikeAppState().also { BikeAppState.instance = it }
        state.formState.distanceText = "AppPassword1!"
        EngineMapStore.instance = EngineMapStore()
        val bike = BikeScreenState().apply {
            displayName = entryId
            connectivity = LoadableState(ConnectivityUnit.CCU2)
            pinCode = LoadableState("tcp:127.0.0.12") // the CCU2 device id
            currentDialog = BikeConnectionState().apply { deviceId = "ccu-tcp:127.0.0.12"; deviceAddress = "250" }
            bike.articleId = "F8301U5"
            bike.plugins.userSettings.ustprofiles = UstProfiles().apply {
                smoothProfile = profile(); standardProfile = profile(); strongProfile = profile()
            }
        }
        state.itemListState.add(bike)
        state.selectedItem = bike

        val map = EngineMapEntry(garageEntryId = entryId, name = "Race", mapMode = 2, tractionControlPos = 2)
        koin.get<UploadMapAction>().dispatch(map)
        val upload = EngineMapStore.instance.engineState.entries
        await { upload.isScreenShown() || upload.getCurrentError() != null }
        assertNull(upload.getCurrentError())
        assertEquals(0.5, virtualCcu("tcp:127.0.0.12").allUstParams.tcParam.ignitionTiming, 0.0)
        val maps = koin.get<EngineMapRepository>()
        await { maps.getLastUploaded(entryId) != null }
        assertEquals(map.id, maps.getLastUploaded(entryId)!!.mapId)
        assertNotNull(maps.getHistoryEntries(entryId)?.singleOrNull { it.engineMapName == "Race" })

        // a bike on another unit that is not connected
        bike.connectivity = LoadableState(ConnectivityUnit.CUO)
        EngineMapStore.instance = EngineMapStore()
        val refused = EngineMapStore.instance.engineState.entries
        koin.get<UploadMapAction>().dispatch(EngineMapEntry(garageEntryId = entryId, name = "Other", mapMode = 2))
        await { refused.getCurrentError() != null }
        assertEquals("17026", refused.getCurrentError()!!.error.code)
    }

    /** An engine profile of five levels built on the CCU's factory values; traction control level n is n * 0.25. */
    private fun profile() = Profile().apply {
        val factory = UstParams().apply { factorySettings() }
        fcParamsAcceleration = factory.fcParams.acceleration
        fcParamsAdjustPoints = Array(5) { factory.fcParams.adjustPoints }
        mapPointsFcIcRpmSuppPoints = factory.mapPoints.fcIcRpmSuppPoints
        mapPointsFcIcThSuppPoints = factory.mapPoints.fcIcThSuppPoints
        icParamsAccelerationLevels = Array(5) { factory.icParams.acceleration }
        icParamsAdjustPointsLevels = Array(5) { factory.icParams.adjustPoints }
        lcParamsLevels = Array(5) { LcParams(factory.lcParams) }
        tcParamIgnitionTimingLevels = Array(5) { (it + 1) * 0.25 }
    }

    private fun virtualCcu(ccu: String) = NormeZoController::class.java.getDeclaredField("normeZoManager")
        .apply { isAccessible = true }
        .let { (it.get(GlobalContext.get().get<NormeZoController>()) as NormeZoManager).getNormeZo(CcuIdentifier(ccu)) }

    private fun await(done: () -> Boolean) {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("upload did not finish")
    }
}
