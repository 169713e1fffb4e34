package com.veldanix.bikeapp.viewmodel

import account.AuthPreferences
import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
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
import com.veldanix.bikeapp.services.CertificateService
import com.veldanix.bikeapp.services.CertificateServiceTest
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.CuoOtaUpdateFragment
import com.veldanix.bikeapp.ui.fragment.dialog.FirmwareAvailableDialogFragment
import com.veldanix.bikeapp.ui.fragment.viewModelOf
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel.UpdateState
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mob.utils.MobsdkConfig
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.stub.backend.BackendStubServer
import com.veldanix.stubs.certificate.CertificateServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import java.net.URI
import java.security.Security
import java.util.Date

/**
 * A CUO firmware update from the app's start to its end: the start connects the rider's CUO bike
 * (the garage's last connected bike) and finds the newest of two firmware releases for its hardware
 * at the bike backend (resolver backend stand-in on the app's address); the firmware-available
 * notice's Update now opens the update screen, whose button downloads that release and then installs
 * it: sent over the CUO's Wi-Fi (set up over the RPC link) to its web server (loopback, the setting
 * bikeapp.cuo.host), flashed (progress shown), and once the CUO restarts, reconnected by the app with
 * the new version, the update ends in success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class CuoFirmwareUpdateTest {

    @Test(timeout = 180_000)
    fun theNewestFirmwareIsDownloadedAndFlashedToTheCuo() {
        Security.addProvider(CertificateServiceTest.DeviceKeyStore)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the CUO's firmware version (datapoint 3) and DMC parts E, C, D, B, F, H (the hardware version), J, K
        val fixture = CuoFixture(mapOf(3.toShort() to "1.2.0\u0000".toByteArray(), 4.toShort() to "E\u0000".toByteArray(),
            5.toShort() to byteArrayOf(2), 6.toShort() to byteArrayOf(1), 7.toShort() to byteArrayOf(0x59, 0x01),
            8.toShort() to byteArrayOf(67), 9.toShort() to byteArrayOf(8), 10.toShort() to byteArrayOf(9),
            13.toShort() to byteArrayOf(3)), cuoAddress = "AA:BB:CC:DD:EE:42")
        // the phone's Bluetooth is on, the app may use it
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val webServer = fixture.startWebServer()
        System.setProperty("bikeapp.cuo.host", "127.0.0.1:${webServer.address.port}")
        val backend = BackendStubServer(URI(MobsdkConfig.get("mobsdk.DefaultBaseUrl")).port).apply { start() }
        try {
            val firmware = ByteArray(20_000) { (it * 13).toByte() }
            backend.addCuoFirmware("8", "1.1.0", byteArrayOf(1), "older")
            backend.addCuoFirmware("8", "1.3.0", firmware, "Faster Wi-Fi")

            SignIn.start(app)
            AuthPreferences.saveToken(SignIn.register())
            val koin = GlobalContext.get()
            koin.get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.Cuo)))
            koin.get<RealmManager>().initializeRealm2("rider-f")
            koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply {
                _id = "rider-f"; customerId = "rider-f"; accessToken = "rider-token"; tokenExpiration = Date(System.currentTimeMillis() + 3_600_000)
            })
            val garage = koin.get<GarageEntryRepository>()
            garage.addGarageEntry("rider-f", GarageEntry(bikeId = "bike-f", name = "Flashed CUO", articleId = "AS",
                connectivityUnit = ConnectivityUnit.CUO.name, deviceId = fixture.cuoAddress, isReallyConnected = true,
                lastConnected = Date(0), updatedAt = Date()))
            koin.get<BikeModelDataRepository>().saveBikeModelData(
                BikeModelData(articleId = "AS").apply { supportedConnectivityUnits = setOf(ConnectivityUnit.CUO) })

            CertificateServer().use { server ->
                CertificateService.certificateUrl = server.url
                Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                    fun <T> shown(type: Class<T>) = allFragments(controller.get()).filterIsInstance(type).firstOrNull { (it as Fragment).view != null }
                    fixture.runUntil { shown(FirmwareAvailableDialogFragment::class.java) != null }
                    shown(FirmwareAvailableDialogFragment::class.java)!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
                    fixture.runUntil { shown(CuoOtaUpdateFragment::class.java) != null }
                    val screen = shown(CuoOtaUpdateFragment::class.java)!!
                    val update = viewModelOf<CuoOtaUpdateViewModel>(screen)
                    val button = screen.requireView().findViewById<View>(R.id.appCompatButton3)
                    Thread.sleep(600) // (a tap within half a second of Update now is not taken)
                    // the button finds the newest release, downloads it, then installs it
                    button.performClick()
                    fixture.runUntil { update.getState() == UpdateState.UPDATE_AVAILABLE }
                    Thread.sleep(600) // (the app takes one tap each half second)
                    button.performClick()
                    fixture.runUntil { update.getState() == UpdateState.DOWNLOADED }
                    assertEquals(UpdateState.DOWNLOADED, update.getState())
                    val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val appCallbacks = shadowOf(connectivity).networkCallbacks.toSet()
                    Thread.sleep(600)
                    button.performClick()

                    // the CUO's access point is up: the phone joins it, the firmware goes to the web server
                    fixture.runUntil { (shadowOf(connectivity).networkCallbacks - appCallbacks).isNotEmpty() }
                    (shadowOf(connectivity).networkCallbacks - appCallbacks).single().onAvailable(ShadowNetwork.newInstance(8))
                    fixture.runUntil { update.getState() == UpdateState.FLASHING }
                    assertArrayEquals(firmware, fixture.uploads["ota_update.bin"])

                    // the CUO flashes (50 %), then restarts with the new firmware; the app connects it again
                    fixture.bike.reportOtaStatus(9)
                    fixture.runUntil { update.statusText.value == "50%" }
                    assertEquals("50%", update.statusText.value)
                    fixture.rebootCuo(firmwareVersion = "1.3.0")
                    fixture.runUntil { update.getState() == UpdateState.UPDATE_SUCCESSFUL && update.currentVersionText.value == "1.3" }
                    assertEquals(UpdateState.UPDATE_SUCCESSFUL, update.getState())
                    assertEquals("1.3", update.currentVersionText.value)
                }
            }
        } finally {
            CertificateService.certificateUrl = null
            System.clearProperty("bikeapp.cuo.host")
            backend.stop()
            webServer.stop(0)
        }
    }

    private fun allFragments(activity: FragmentActivity): List<Fragment> {
        fun below(fragment: Fragment): List<Fragment> =
            listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::below)
        return activity.supportFragmentManager.fragments.flatMap(::below)
    }
}
