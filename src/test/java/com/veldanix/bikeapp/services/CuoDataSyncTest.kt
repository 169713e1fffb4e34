package com.veldanix.bikeapp.services

import account.AuthPreferences
import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggleModifier
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.GraphQlBackend
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.CuoOtaUpdateFragment
import com.veldanix.bikeapp.ui.fragment.viewModelOf
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel.UpdateState
import com.veldanix.bikeapp.ui.fragment.dialog.FirmwareAvailableDialogFragment
import com.veldanix.mob.resolver.Resolver
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.stub.backend.BackendStubServer
import com.veldanix.stubs.certificate.CertificateServer
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.Security
import java.util.Date

/**
 * A rider's CUO bike connects at the app's start (the garage's last connected bike): the CUO's
 * firmware, hardware version and DMC are stored in its garage entry and sent to the backend
 * (resolver backend stand-in), the entry's auto logging and suspension sensor settings reach the
 * CUO, and a newer firmware for its hardware at the backend marks the entry and opens the
 * firmware-available notice, whose Update now opens the CUO's firmware update screen; its button
 * finds the firmware and downloads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class CuoDataSyncTest {
    @After
    fun reset() {
        CertificateService.certificateUrl = null
    }

    @Test(timeout = 180_000)
    fun aConnectedCuoHasItsDataSyncedAndANewerFirmwareIsOffered() {
        Security.addProvider(CertificateServiceTest.DeviceKeyStore)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the CUO's firmware version (datapoint 3) and DMC parts E, C, D, B, F, H (the hardware version), J, K
        val fixture = CuoFixture(mapOf(3.toShort() to "1.2.0\u0000".toByteArray(), 4.toShort() to "E\u0000".toByteArray(),
            5.toShort() to byteArrayOf(2), 6.toShort() to byteArrayOf(1), 7.toShort() to byteArrayOf(0x59, 0x01),
            8.toShort() to byteArrayOf(67), 9.toShort() to byteArrayOf(8), 10.toShort() to byteArrayOf(9),
            13.toShort() to byteArrayOf(3)))
        val garageBackend = GraphQlBackendServer()
        val backend = BackendStubServer(0).apply { start() }
        try {
            // the rider's bike in the backend garage (the garage syncs with it when shown)
            GraphQlBackend.serverUrl = garageBackend.url
            garageBackend.store.addProduct(CatalogProduct("AS", "EC 300", "GASGAS", 2024, segment = "enduro", appCCUs = listOf("CUO")))
            val garageId = (garageBackend.store.execute("Garage", emptyMap(), "rider-token")["garage"] as Map<*, *>)["_id"] as String
            val added = garageBackend.store.execute("AddBike", mapOf("bike" to mapOf("garageId" to garageId, "articleId" to "AS")), "rider-token")
            val bikeId = (((added["addBikeV2"] as Map<*, *>)["data"] as List<*>).single() as Map<*, *>).let { (it["bike"] as Map<*, *>)["_id"] as String }
            // a newer firmware for the CUO's hardware at the bike backend
            Resolver.getInstance().setBackendUrlAndKeys("http://127.0.0.1:${backend.port()}/graphql", null)
            backend.addCuoFirmware("8", "1.3.0", byteArrayOf(1, 2, 3), "Faster Wi-Fi")

            SignIn.start(app)
            AuthPreferences.saveToken(SignIn.register())
            val koin = GlobalContext.get()
            koin.get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.Cuo)))
            koin.get<RealmManager>().initializeRealm2("rider-s")
            koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply {
                _id = "rider-s"; customerId = "rider-s"; accessToken = "rider-token"
                tokenExpiration = Date(System.currentTimeMillis() + 3_600_000); this.garageId = garageId
            })
            val garage = koin.get<GarageEntryRepository>()
            garage.addGarageEntry("rider-s", GarageEntry(bikeId = bikeId, name = "Synced CUO", articleId = "AS",
                connectivityUnit = ConnectivityUnit.CUO.name, deviceId = fixture.cuoAddress, isReallyConnected = true,
                lastConnected = Date(0), updatedAt = Date(), cuoAutoLoggingActivated = true, suspensionSensorActivated = true))
            koin.get<BikeModelDataRepository>().saveBikeModelData(
                BikeModelData(articleId = "AS").apply { supportedConnectivityUnits = setOf(ConnectivityUnit.CUO) })

            CertificateServer().use { server ->
                CertificateService.certificateUrl = server.url
                Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                    var notice: FirmwareAvailableDialogFragment? = null
                    fixture.runUntil {
                        notice = allFragments(controller.get()).filterIsInstance<FirmwareAvailableDialogFragment>().firstOrNull()
                        notice?.view != null && garage.findByBikeId(bikeId)?.let { it.firmwareUpdateAvailable == true && it.cuoData?.fwVersion != null } == true
                    }
                    val entry = garage.findByBikeId(bikeId)!!
                    assertEquals("1.2", entry.cuoData?.fwVersion)
                    assertEquals("8", entry.cuoData?.hwVersion)
                    assertEquals("E;3;01020003450000067;008;9", entry.cuoData?.dmc)
                    assertTrue(entry.lastConnected!!.time > 0)
                    assertTrue(entry.firmwareUpdateAvailable)
                    assertTrue(fixture.bike.autoLogging)
                    assertArrayEquals(byteArrayOf(1, 1), fixture.bike.values[49])
                    assertEquals(entry._id, notice!!.arguments?.getString("garageEntryId"))

                    // Update now opens the CUO's firmware update screen
                    notice!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
                    fixture.runUntil { allFragments(controller.get()).any { it is CuoOtaUpdateFragment && it.view != null } }
                    val screen = allFragments(controller.get()).filterIsInstance<CuoOtaUpdateFragment>().single()
                    assertEquals(entry._id, screen.arguments?.getString("garageEntryId"))
                    // its button finds the newer firmware at the backend, then downloads it into the app's firmware cache
                    val update = viewModelOf<CuoOtaUpdateViewModel>(screen)
                    val button = screen.requireView().findViewById<View>(R.id.appCompatButton3)
                    Thread.sleep(600) // (a tap within half a second of Update now is not taken)
                    button.performClick()
                    fixture.runUntil { update.getState() == UpdateState.UPDATE_AVAILABLE }
                    Thread.sleep(600) // (the app takes one tap each half second)
                    button.performClick()
                    fixture.runUntil { update.getState() == UpdateState.DOWNLOADED }
                    assertEquals(UpdateState.DOWNLOADED, update.getState())
                }
            }
        } finally {
            backend.stop()
            garageBackend.close()
            GraphQlBackend.serverUrl = null
        }
    }

    private fun allFragments(activity: FragmentActivity): List<Fragment> {
        fun below(fragment: Fragment): List<Fragment> =
            listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::below)
        return activity.supportFragmentManager.fragments.flatMap(::below)
    }
}
