package com.veldanix.mobsdk.cuo

import android.content.Context
import android.net.ConnectivityManager
import com.sun.net.httpserver.HttpServer
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getConnectionService
import com.veldanix.mobsdk.getLogService
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * The CUO's Wi-Fi: CuoWifiManager sets up the access point over the RPC link and joins it, then
 * the log comes over the CUO's web server with basic auth (a server on loopback stands for it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CuoGattShadow::class])
class CuoWifiLogDownloadTest {
    @Test(timeout = 60_000)
    fun joinsTheCuoAccessPointAndDownloadsTheLogWithBasicAuth() {
        val fixture = CuoFixture(cuoAddress = "AA:BB:CC:DD:EE:11")
        val params = DeviceParams(fixture.cuoAddress, DeviceType.CUO)
        val rpc = params.getConnectionService() as RPCClient
        rpc.connect()
        fixture.runUntil { rpc.connectionStatus.value.connectionState == ConnectionState.CONNECTED }

        val credentials = WiFiCredentials("CUO-Ab3dE", "p".repeat(63), "webuser1", "w".repeat(32))
        val events = mutableListOf<String>()
        val wifi = CuoWifiManager(rpc, fixture.context, object : CuoWifiManager.CuoWifiManagerCallback {
            override fun onWiFiConnectStart() { events += "start" }
            override fun onWiFiConnected() { events += "connected" }
            override fun onWiFiDisconnecting() { events += "disconnecting" }
            override fun onWiFiDisconnected() { events += "disconnected" }
            override fun onError(error: Throwable, code: CuoWifiManager.CuoWifiManagerCallback.ErrorCode?) { events += "error $code ${error.message}" }
            override fun onWifiConnectCanceled() { events += "canceled" }
            override val wiFiCredentials = credentials
        }, fixture.logger, null)
        // the app's start has its own callbacks registered already
        val connectivity = fixture.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val appCallbacks = shadowOf(connectivity).networkCallbacks.toSet()
        CoroutineScope(Dispatchers.Main).launch { wifi.prepareConnection() }

        // the CUO reports its access point up, the phone asks for that Wi-Fi network
        fixture.runUntil { (shadowOf(connectivity).networkCallbacks - appCallbacks).isNotEmpty() }
        assertEquals(credentials.ssid to credentials.password, fixture.bike.accessPoint)
        assertEquals(credentials.basicAuthUser to credentials.basicAuthPassword, fixture.bike.basicAuth)
        (shadowOf(connectivity).networkCallbacks - appCallbacks).single().onAvailable(ShadowNetwork.newInstance(7))
        fixture.runUntil { "connected" in events }
        assertEquals(listOf("start", "connected"), events)
        assertEquals(CuoWifiManager.WifiConnectionState.Connected, wifi.currentWifiConnectionState)

        // the CUO's web server, with the basic auth credentials the app configured
        val log = ByteArray(50_000) { (it % 251).toByte() }
        val (user, password) = fixture.bike.basicAuth!!
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/logs_debug/debug_log.log") { exchange ->
            val expected = "Basic " + Base64.getEncoder().encodeToString("$user:$password".toByteArray())
            if (exchange.requestHeaders.getFirst("Authorization") == expected) {
                exchange.sendResponseHeaders(200, log.size.toLong())
                exchange.responseBody.use { it.write(log) }
            } else {
                exchange.sendResponseHeaders(401, -1)
                exchange.close()
            }
        }
        server.start()
        try {
            val ip = "127.0.0.1:${server.address.port}"
            var downloaded: ByteArray? = null
            var total = 0
            val result = runBlocking { params.getLogService()!!.downloadLog(ip, user, password, { downloaded = it }, null, { total = it }) }
            assertTrue(result.isSuccess)
            assertEquals(log.size, total)
            assertArrayEquals(log, downloaded)

            // a wrong password gets the server's refusal: no log, a failed result
            val refused = mutableListOf<ByteArray?>()
            val failed = runBlocking { params.getLogService()!!.downloadLog(ip, user, "wrong", { refused += it }, null, null) }
            assertTrue(failed.isFailure)
            assertNull(refused.single())
        } finally {
            server.stop(0)
        }

        // leaving the CUO's access point frees the app's traffic from the CUO's network
        wifi.disconnect()
        fixture.runUntil { "disconnected" in events }
        assertNull(connectivity.boundNetworkForProcess)
    }
}
