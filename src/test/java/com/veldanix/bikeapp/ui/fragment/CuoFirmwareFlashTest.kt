package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel.UpdateState
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getConnectionService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * The CUO firmware flash from the firmware update screen (CuoOtaUpdateFragment with its view model
 * from the app's Koin graph): a firmware file loaded on the screen is sent over the CUO's Wi-Fi (set
 * up over the RPC link, CuoBike below the Android Bluetooth API) to its web server (on loopback, the
 * setting bikeapp.cuo.host) with the web server's credentials, the Wi-Fi is left, and the CUO's
 * flash progress is shown, and once it restarts with the new firmware version the update ends in
 * success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CuoGattShadow::class])
class CuoFirmwareFlashTest {

    @Test(timeout = 120_000)
    fun aFirmwareFileIsUploadedToTheCuoWebServerAndFlashed() {
        // the CUO's VIN, firmware version (datapoint 3) and hardware version (9)
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000001\u0000".toByteArray(), 3.toShort() to "1.2.0".toByteArray(),
            9.toShort() to byteArrayOf(66)), cuoAddress = "AA:BB:CC:DD:EE:41")
        val webServer = fixture.startWebServer()
        System.setProperty("bikeapp.cuo.host", "127.0.0.1:${webServer.address.port}")
        try {
            val entryId = connectedCuoEntry(fixture, "bike-w")
            val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val screen = CuoOtaUpdateFragment()
            showScreen(screen, entryId).use {
                val update = viewModelOf<CuoOtaUpdateViewModel>(screen)
                val firmware = ByteArray(20_000) { (it * 13).toByte() }
                fixture.runUntil { update.getState() == UpdateState.INITIAL }
                val appCallbacks = shadowOf(connectivity).networkCallbacks.toSet()
                update.loadLocalFirmware(firmware)
                update.onActionButtonClick()

                // the CUO's access point is up: the phone joins it, the firmware goes to the web server
                fixture.runUntil { (shadowOf(connectivity).networkCallbacks - appCallbacks).isNotEmpty() }
                assertEquals(UpdateState.UPLOADING, update.getState())
                (shadowOf(connectivity).networkCallbacks - appCallbacks).single().onAvailable(ShadowNetwork.newInstance(8))
                fixture.runUntil { update.getState() == UpdateState.FLASHING }
                assertArrayEquals(firmware, fixture.uploads["ota_update.bin"])

                // the CUO flashes (50 %), then restarts with the new firmware; connected again (as the
                // app's autoconnect does), it has no update running and reports the new version
                fixture.bike.reportOtaStatus(9)
                fixture.runUntil { update.statusText.value == "50%" }
                assertEquals("50%", update.statusText.value)
                val link = getConnectionService(DeviceParams(fixture.cuoAddress, DeviceType.CUO))!!
                fixture.rebootCuo(firmwareVersion = "1.3.0")
                fixture.runUntil { link.connectionStatus.value.connectionState == ConnectionState.DISCONNECTED }
                link.connect()
                fixture.runUntil { update.getState() != UpdateState.FLASHING && update.getState() != UpdateState.WAIT_FOR_EXPECTED_VERSION }
                assertEquals(UpdateState.UPDATE_SUCCESSFUL, update.getState())
                fixture.runUntil { update.currentVersionText.value == "1.3" }
                assertEquals("1.3", update.currentVersionText.value)
            }
        } finally {
            webServer.stop(0)
        }
    }
}
