package com.veldanix.bikeapp.viewmodel

import android.os.Looper
import app.motorsport.RaceFlagState
import com.veldanix.bikeapp.model.realm.CuoData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.CuoFirmwareService
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel.UpdateState
import com.veldanix.mob.resolver.Resolver
import com.veldanix.stub.backend.BackendStubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * The CUO firmware update screen's view model from the app's Koin graph: the backend (resolver
 * backend stand-in) offers a newer firmware for the hardware of the bike's CUO, and the download
 * lands in the app's firmware cache.
 */
@RunWith(RobolectricTestRunner::class)
class CuoFirmwareUpdateTest {

    @Test(timeout = 120_000)
    fun aNewerFirmwareIsFoundForTheCuoAndDownloadedIntoTheCache() {
        val koin = GlobalContext.get()
        koin.get<RealmManager>().initializeRealm2("rider-c")
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply {
            _id = "rider-c-DEFAULT"; customerId = "rider-c"; accessToken = "rider-token"
            tokenExpiration = Date(System.currentTimeMillis() + 3_600_000)
        })
        val garage = koin.get<GarageEntryRepository>()
        garage.addGarageEntry("rider-c", GarageEntry(bikeId = "bike-c", articleId = "F8401U5", connectivityUnit = "CUO",
            cuoData = CuoData(dmc = "DMC1", hwVersion = "B", fwVersion = "1.2.0")))
        val entryId = garage.findByBikeId("bike-c")!!._id
        val firmware = ByteArray(4096) { (it * 7).toByte() }
        val backend = BackendStubServer(0).apply { start() }
        try {
            Resolver.getInstance().setBackendUrlAndKeys("http://127.0.0.1:${backend.port()}/graphql", null)
            // The CUO the backend knows on the bike, as the garage sync reports it, and two releases.
            runBlocking { koin.get<BikeBackendApi>().createConnectivityUnitOffroad("rider-token", "bike-c", "1.2.0", "B", "DMC1") }
            backend.addCuoFirmware("B", "1.1.0", byteArrayOf(1), "older")
            backend.addCuoFirmware("B", "1.3.0", firmware, "Faster Wi-Fi")
            RaceFlagState.enabled = true

            val update = koin.get<CuoOtaUpdateViewModel> { parametersOf(entryId) }
            update.initialize()
            update.onActionButtonClick()
            await { update.getState() == UpdateState.UPDATE_AVAILABLE }
            update.onActionButtonClick()
            await { update.getState() == UpdateState.DOWNLOADED }

            val (info, cached) = koin.get<CuoFirmwareService>().getCachedFirmware("1.2.0", "B")!!
            assertEquals("1.3.0", info.firmwareVersion())
            assertArrayEquals(firmware, cached)
        } finally {
            backend.stop()
            RaceFlagState.enabled = false
        }
    }

    private fun await(done: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("state not reached")
    }
}
