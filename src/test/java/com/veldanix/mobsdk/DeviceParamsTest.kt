package com.veldanix.mobsdk

import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.rpc.AuthenticationError
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.services.RpcBaseService
import com.veldanix.mobsdk.bccu.BCcuClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * DeviceParams and its getters as the app uses them, over the registry the app's start fills
 * ([CuoFixture]); the CUO is a [CuoBike] below the Android Bluetooth API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CuoGattShadow::class])
class DeviceParamsTest {
    @Test(timeout = 60_000)
    fun gettersGiveTheServicesOfEachDeviceTypeAndTheCuoAnswersAfterAuthentication() {
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000001\u0000".toByteArray()))
        val cuoAddress = fixture.cuoAddress

        val cuo = DeviceParams(cuoAddress, DeviceType.CUO)
        val rpc = cuo.getConnectionService() as RPCClient
        assertTrue(cuo.getBaseService() is RpcBaseService)
        assertTrue(listOf(cuo.getTrackLogService(), cuo.getLogService(), cuo.getOtaService(), cuo.getUstService(),
            cuo.getVehicleStatusService(), cuo.getHeartRateSensorService()).all { it != null })
        assertNull(cuo.navableService ?: cuo.telemetryService ?: cuo.tbtService)

        val bccu = DeviceParams("AA:BB:CC:DD:EE:02", DeviceType.BCCU)
        assertTrue(getConnectionService(bccu) is BCcuClient)
        assertTrue(bccu.navableService != null && bccu.telemetryService != null && bccu.tbtService != null)
        assertNull(bccu.getBaseService() ?: bccu.getLogService())
        assertEquals(listOf(bccu.getConnectionService()), AndroidBleClientRegistry.bccuClients)

        val ccu2 = DeviceParams("AA:BB:CC:DD:EE:03", DeviceType.CCU2)
        assertNull(ccu2.getConnectionService() ?: ccu2.getBaseService() ?: ccu2.tbtService)

        rpc.connect()
        fixture.runUntil { rpc.connectionStatus.value.connectionState == ConnectionState.CONNECTED }
        assertEquals(ConnectionState.CONNECTED, rpc.connectionStatus.value.connectionState)
        assertEquals("AUTH_FINISHED", rpc.authStateDetailed)
        assertEquals(16, fixture.keyStore.keys[cuoAddress]!!.size)

        // a get request, encrypted with the application keys both sides derived
        val vin = CoroutineScope(Dispatchers.Default).async { rpc.getValue(1).getOrThrow().value.joinToString("") }
        fixture.runUntil { vin.isCompleted }
        assertEquals("VBKTEST0000000001", vin.getCompleted())
        assertEquals(1.toShort(), fixture.bike.requests.last())

        // a datapoint the CUO doesn't hold: its 4-byte error reply (unknown datapoint) fails the get
        val gps = CoroutineScope(Dispatchers.Default).async { rpc.getValue(31) }
        fixture.runUntil { gps.isCompleted }
        val error = gps.getCompleted().exceptionOrNull() as RPCClient.RPCErrorException
        assertEquals(3.toByte(), error.rpcResponse.RPCError)
        assertEquals(4, error.rpcResponse.byteData.size)
    }

    @Test(timeout = 60_000)
    fun aCuoWhoseCertificateTheAppDoesNotTrustIsRefused() {
        val fixture = CuoFixture(cuoAddress = "AA:BB:CC:DD:EE:21", bikePki = TestPki())
        val rpc = getConnectionService(DeviceParams(fixture.cuoAddress, DeviceType.CUO)) as RPCClient
        rpc.connect()
        fixture.runUntil { rpc.connectionStatus.value.connectionState == ConnectionState.CONNECT_FAILED }
        // the CUO's certificate is not of the app's CA: refused (after the one retry)
        assertEquals(ConnectionState.CONNECT_FAILED, rpc.connectionStatus.value.connectionState)
        assertTrue(rpc.connectionStatus.value.connectionFailure is AuthenticationError)
        assertEquals(RPCClient.RPCAuthState.AuthenticationFailed, rpc.authState)
        assertNull(fixture.keyStore.keys[fixture.cuoAddress])
        assertNull(fixture.bike.applicationKeys)
    }
}
