package com.veldanix.bikeapp.ui.fragment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel.UpdateState
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import java.io.File

/**
 * The CUO firmware flash from the firmware update screen for a rider with the developer options (a whitelisted account):
 * from the app's start, where the rider signs in and connects the bike's CUO at its garage page, the
 * bike settings' firmware update entry opens CuoOtaUpdateFragment; a firmware file loaded from the
 * phone (its toolbar's menu, the system's file picker) is sent over the CUO's Wi-Fi (set
 * up over the RPC link, CuoBike below the Android Bluetooth API) to its web server (on loopback, the
 * setting bikeapp.cuo.host) with the web server's credentials, the Wi-Fi is left, and the CUO's
 * flash progress is shown, and once it restarts with the new firmware version the update ends in
 * success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class CuoFirmwareFlashTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 180_000)
    fun aFirmwareFileIsUploadedToTheCuoWebServerAndFlashed() {
        // the CUO's VIN, firmware version (datapoint 3) and hardware version (9)
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000001\u0000".toByteArray(), 3.toShort() to "1.2.0".toByteArray(),
            9.toShort() to byteArrayOf(66)), cuoAddress = "AA:BB:CC:DD:EE:41")
        val webServer = fixture.startWebServer()
        System.setProperty("bikeapp.cuo.host", "127.0.0.1:${webServer.address.port}")
        val firmware = ByteArray(20_000) { (it * 13).toByte() }
        val file = File.createTempFile("ota_update", ".bin").apply { writeBytes(firmware); deleteOnExit() }
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            fromBikeSettings(compose, fixture, "VBKTEST0000000001", listOf(app.getString(R.string.ota_setting)), CuoOtaUpdateFragment::class.java,
                whitelisted = true) { _, screen ->
                val update = viewModelOf<CuoOtaUpdateViewModel>(screen)
                // (the screen's own check at the backend finds no release)
                fixture.runUntil { update.getState() == UpdateState.NO_UPDATE_AVAILABLE }
                // the toolbar's menu loads the file picked in the system's picker
                val toolbar = screen.requireView().findViewById<Toolbar>(R.id.toolbar)
                fixture.runUntil { toolbar.menu.findItem(R.id.menu_cuo_ota_local)?.isVisible == true }
                toolbar.menu.performIdentifierAction(R.id.menu_cuo_ota_local, 0)
                val pick = shadowOf(screen.requireActivity()).nextStartedActivityForResult
                shadowOf(screen.requireActivity()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
                fixture.runUntil { update.getState() == UpdateState.DOWNLOADED }
                val appCallbacks = shadowOf(connectivity).networkCallbacks.toSet()
                Thread.sleep(600) // (the app takes one tap each half second)
                screen.requireView().findViewById<View>(R.id.appCompatButton3).performClick()

                // the CUO's access point is up: the phone joins it, the firmware goes to the web server
                fixture.runUntil { (shadowOf(connectivity).networkCallbacks - appCallbacks).isNotEmpty() }
                assertEquals(UpdateState.UPLOADING, update.getState())
                (shadowOf(connectivity).networkCallbacks - appCallbacks).single().onAvailable(ShadowNetwork.newInstance(8))
                fixture.runUntil { update.getState() == UpdateState.FLASHING }
                assertArrayEquals(firmware, fixture.uploads["ota_update.bin"])

                // the CUO flashes (50 %), then restarts with the new firmware; the app connects it again,
                // it has no update running and reports the new version
                fixture.bike.reportOtaStatus(9)
                fixture.runUntil { update.statusText.value == "50%" }
                assertEquals("50%", update.statusText.value)
                fixture.rebootCuo(firmwareVersion = "1.3.0")
                fixture.runUntil { update.getState() != UpdateState.FLASHING && update.getState() != UpdateState.WAIT_FOR_EXPECTED_VERSION }
                assertEquals(UpdateState.UPDATE_SUCCESSFUL, update.getState())
                fixture.runUntil { update.currentVersionText.value == "1.3" }
                assertEquals("1.3", update.currentVersionText.value)
            }
        } finally {
            System.clearProperty("bikeapp.cuo.host")
            webServer.stop(0)
        }
    }
}
