package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.services.BikeLogService
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * The CUO log download: from the app's start, whose autoconnect connects the bike's CUO, the garage
 * page's settings icon opens the bike settings, whose log download entry opens BikeLogDownloadFragment (its title at the top);
 * its download button fetches, over the CUO's Wi-Fi (set up over the RPC link) the plain and
 * the coded log come from its web server (loopback, the setting bikeapp.cuo.host) and are stored for
 * the bike once the Wi-Fi is left; the screen shows the downloading
 * dialog meanwhile and the success dialog at the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class BikeLogDownloadTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 180_000)
    fun theCuoLogsAreDownloadedOverItsWifiAndStoredForTheBike() {
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000001\u0000".toByteArray()), cuoAddress = "AA:BB:CC:DD:EE:51")
        val log = ByteArray(30_000) { (it % 97).toByte() }
        val codedLog = ByteArray(5_000) { (it % 31).toByte() }
        fixture.logs["debug_log.log"] = log
        fixture.logs["debug_codes.log"] = codedLog
        val webServer = fixture.startWebServer()
        System.setProperty("bikeapp.cuo.host", "127.0.0.1:${webServer.address.port}")
        try {
            val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val screens = mutableListOf<Int>()
            fromBikeSettings(compose, fixture, "VBKTEST0000000001", R.string.bike_settings_cuo_log_download, BikeLogDownloadFragment::class.java) { bikeId, screen ->
                val nav = screen.findNavController()
                // its title at the top, after its up icon
                val toolbar = screen.requireView().findViewById<Toolbar>(R.id.toolbar)
                assertEquals(0, toolbar.top)
                assertNotNull(toolbar.navigationIcon)
                assertEquals(ApplicationProvider.getApplicationContext<Context>().getString(R.string.bike_settings_cuo_log_download), toolbar.title.toString())
                nav.addOnDestinationChangedListener { _, destination, _ -> screens += destination.id }
                val appCallbacks = shadowOf(connectivity).networkCallbacks.toSet()
                screen.requireView().findViewById<View>(R.id.buttonDownload).performClick()

                // the CUO's access point is up: the phone joins it and the logs come over HTTP
                fixture.runUntil { (shadowOf(connectivity).networkCallbacks - appCallbacks).isNotEmpty() }
                (shadowOf(connectivity).networkCallbacks - appCallbacks).single().onAvailable(ShadowNetwork.newInstance(9))
                val logs = GlobalContext.get().get<BikeLogService>()
                fixture.runUntil { logs.getCodedLogFiles(bikeId)?.isNotEmpty() == true }
                assertArrayEquals(log, logs.getLogFiles(bikeId)!!.single().readBytes())
                assertArrayEquals(codedLog, logs.getCodedLogFiles(bikeId)!!.single().readBytes())
                // the downloading dialog showed while the logs came; the success dialog tells they are stored
                fixture.runUntil { nav.currentDestination?.id == R.id.logDownloadSuccessDialogFragment }
                assertEquals(listOf(R.id.bikeLogDownloadFragment, R.id.downloadingLogsDialogFragment, R.id.bikeLogDownloadFragment,
                    R.id.logDownloadSuccessDialogFragment), screens)
            }
        } finally {
            webServer.stop(0)
        }
    }
}
