package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import android.net.ConnectivityManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.services.BikeLogService
import com.veldanix.bikeapp.ui.fragment.compose.RouteFactory
import com.veldanix.bikeapp.viewmodel.BikeLogDownloadViewModel
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * The CUO log download from the bike settings' log download screen (BikeLogDownloadFragment with its
 * view model from the app's Koin graph): over the CUO's Wi-Fi (set up over the RPC link) the plain and
 * the coded log come from its web server (loopback, the setting bikeapp.cuo.host) and are stored for
 * the bike once the Wi-Fi is left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CuoGattShadow::class])
class BikeLogDownloadTest {

    @Test(timeout = 120_000)
    fun theCuoLogsAreDownloadedOverItsWifiAndStoredForTheBike() {
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000001\u0000".toByteArray()), cuoAddress = "AA:BB:CC:DD:EE:51")
        val log = ByteArray(30_000) { (it % 97).toByte() }
        val codedLog = ByteArray(5_000) { (it % 31).toByte() }
        fixture.logs["debug_log.log"] = log
        fixture.logs["debug_codes.log"] = codedLog
        val webServer = fixture.startWebServer()
        System.setProperty("bikeapp.cuo.host", "127.0.0.1:${webServer.address.port}")
        try {
            val entryId = connectedCuoEntry(fixture, "bike-l")
            val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val screen = BikeLogDownloadFragment()
            showScreen(screen, entryId).use { scenario ->
                lateinit var nav: NavController
                scenario.onActivity { activity ->
                    nav = recordingNavController(activity, R.navigation.navigation_graph_garage)
                    nav.navigate(GarageFragmentDirections.actionToBikeSettings(entryId, "Trail"))
                    nav.navigate(RouteFactory.actionToBikeLogDownload(entryId))
                    Navigation.setViewNavController(screen.requireView(), nav)
                }
                val download = viewModelOf<BikeLogDownloadViewModel>(screen)
                val appCallbacks = shadowOf(connectivity).networkCallbacks.toSet()
                download.onDownloadRequested()

                // the CUO's access point is up: the phone joins it and the logs come over HTTP
                fixture.runUntil { (shadowOf(connectivity).networkCallbacks - appCallbacks).isNotEmpty() }
                (shadowOf(connectivity).networkCallbacks - appCallbacks).single().onAvailable(ShadowNetwork.newInstance(9))
                val logs = GlobalContext.get().get<BikeLogService>()
                fixture.runUntil { logs.getCodedLogFiles("bike-l")?.isNotEmpty() == true }
                assertArrayEquals(log, logs.getLogFiles("bike-l")!!.single().readBytes())
                assertArrayEquals(codedLog, logs.getCodedLogFiles("bike-l")!!.single().readBytes())
            }
        } finally {
            webServer.stop(0)
        }
    }
}
