package com.veldanix.bikeapp.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.ccu.CcuGarageBike
import com.veldanix.bikeapp.services.CertificateService
import com.veldanix.bikeapp.services.CuoFirmwareService
import com.veldanix.bikeapp.services.CertificateServiceTest
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.CuoOtaUpdateFragment
import com.veldanix.bikeapp.ui.fragment.dialog.FirmwareAvailableDialogFragment
import com.veldanix.bikeapp.ui.fragment.connectCuoAtGaragePage
import com.veldanix.bikeapp.ui.fragment.cuoRider
import com.veldanix.bikeapp.ui.fragment.viewModelOf
import com.veldanix.bikeapp.util.parseDottedVersion
import com.veldanix.mob.CheckForCuoFirmwareUpdateQuery
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel.UpdateState
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.stubs.certificate.CertificateServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import java.security.Security

/**
 * A CUO firmware update from the app's start to its end: the rider signs in and connects the CUO of
 * the backend garage's bike at its garage page; the app finds the newest of two firmware releases for its hardware
 * at the bike backend (resolver backend stand-in on the app's address); the firmware-available
 * notice's Update now opens the update screen, whose button downloads that release and then installs
 * it: sent over the CUO's Wi-Fi (set up over the RPC link) to its web server (loopback, the setting
 * bikeapp.cuo.host), flashed (progress shown), and once the CUO restarts, reconnected by the app with
 * the new version, the update ends in success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class CuoFirmwareUpdateTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 180_000)
    fun theNewestFirmwareIsDownloadedAndFlashedToTheCuo() {
        Security.addProvider(CertificateServiceTest.DeviceKeyStore)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the CUO's VIN (datapoint 1), bike type (194: a 450), firmware version (3) and DMC parts E, C, D, B, F, H (the hardware version), J, K
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000042\u0000".toByteArray(), 194.toShort() to byteArrayOf(9),
            3.toShort() to "1.2.0\u0000".toByteArray(), 4.toShort() to "E\u0000".toByteArray(),
            5.toShort() to byteArrayOf(2), 6.toShort() to byteArrayOf(1), 7.toShort() to byteArrayOf(0x59, 0x01),
            8.toShort() to byteArrayOf(67), 9.toShort() to byteArrayOf(8), 10.toShort() to byteArrayOf(9),
            13.toShort() to byteArrayOf(3)), cuoAddress = "AA:BB:CC:DD:EE:42")
        val webServer = fixture.startWebServer()
        System.setProperty("bikeapp.cuo.host", "127.0.0.1:${webServer.address.port}")
        // the rider's CUO bike in the backend garage (the phone's Bluetooth on)
        val rider = cuoRider("VBKTEST0000000042")
        try {
            val firmware = ByteArray(20_000) { (it * 13).toByte() }
            rider.resolverBackend.addCuoFirmware("8", "1.1.0", byteArrayOf(1), "older")
            rider.resolverBackend.addCuoFirmware("8", "1.3.0", firmware, "Faster Wi-Fi")

            CertificateServer().use { server ->
                CertificateService.certificateUrl = server.url
                Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                    // the rider signs in and connects the bike's CUO at its garage page
                    rider.signIn(controller.get())
                    connectCuoAtGaragePage(controller.get(), compose, fixture)
                    fun <T> shown(type: Class<T>) = CcuGarageBike.allFragments(controller.get()).filterIsInstance(type).firstOrNull { (it as Fragment).view != null }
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
            rider.close()
            webServer.stop(0)
        }
    }

    /** A cached firmware 1.10.0 is older than the CUO's 2.0.0 and not offered as its update. */
    @Test
    fun anOlderCachedFirmwareIsNotOffered() {
        val service = GlobalContext.get().get<CuoFirmwareService>()
        service.storeFirmware(CheckForCuoFirmwareUpdateQuery.Data1("CuoFirmware", "1.10.0", "8", "", "EN", "older"), byteArrayOf(1))
        assertNull(service.getCachedFirmware("2.0.0".parseDottedVersion(), "8"))
    }
}
