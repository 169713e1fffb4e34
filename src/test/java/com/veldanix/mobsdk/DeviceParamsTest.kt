package com.veldanix.mobsdk

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.cuo.authentication.util.ApplicationKeys
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.rpc.AuthenticationService
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mob.services.rpc.services.RpcBaseService
import com.veldanix.mobsdk.bccu.BCcuClient
import com.veldanix.mobsdk.profile.ProfileFlavor
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * DeviceParams and its getters as the app uses them, over the registry the app's start fills;
 * the CUO is a [CuoBike] below the Android Bluetooth API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CuoGattShadow::class])
class DeviceParamsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val logger = object : BaseLogger {
        override fun warning(message: String) = println("W $message")
        override fun error(message: String) = println("E $message")
        override fun verbose(message: String) {}
        override fun debug(message: String) {}
        override fun info(message: String) = println("I $message")
    }

    /** The CUO's key sets in memory: the app keeps them in the Android keystore, which Robolectric lacks. */
    private val keyStore = object : AuthenticationService.KeyManager {
        val keys = mutableMapOf<String, List<ApplicationKeys>>()
        override fun selectKey(deviceAddress: String) =
            keys[deviceAddress]?.withIndex()?.firstOrNull { !it.value.used }?.let { it.value.use() to it.index }
        override fun addKeys(keys: List<ApplicationKeys>, deviceAddress: String) { this.keys[deviceAddress] = keys }
        override fun hasKeysRemaining(deviceAddress: String) = keys[deviceAddress]?.any { !it.used } ?: false
    }

    private fun start(pki: TestPki) {
        // what the app's start does (AppDataBootstrap, the Koin modules, the registry)
        DataManager.setup(context.assets.open("CUKTCUO_master.json").bufferedReader().use { it.readText() })
        AuthenticationService.AUTHENTICATION_ENABLED = true
        MobSdk.init(context, ProfileFlavor.KTM_DEV)
        val defaults = DefaultAndroidBleClientFactory(context, logger, pki.appCertificateManager, analytics = object : com.veldanix.mob.utils.EventLogger {
            override fun log(message: String, params: HashMap<String, String>?) {}
        })
        AndroidBleClientRegistry.init(object : AndroidBleClientFactory by defaults {
            override fun rpcClient(deviceAddress: String) =
                RPCClient(deviceAddress, AndroidBleClientRegistry.bleClient(deviceAddress), keyStore, pki.appCertificateManager, logger, null)
        })
    }

    private fun bondedBike(address: String): BluetoothDevice {
        val manager = context.getSystemService(BluetoothManager::class.java)!!
        val device = manager.adapter.getRemoteDevice(address)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(manager.adapter).setBondedDevices(setOf(device))
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
        return device
    }

    /** Runs the main looper (GATT callbacks, the clients' coroutines) until done, 30 s at most. */
    private fun runUntil(device: BluetoothDevice, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        var linked = false
        while (!done() && System.currentTimeMillis() < end) {
            if (!linked && shadowOf(device).bluetoothGatts.isNotEmpty()) {
                // the bike is in range: the link comes up
                shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
                linked = true
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    @Test(timeout = 60_000)
    fun gettersGiveTheServicesOfEachDeviceTypeAndTheCuoAnswersAfterAuthentication() {
        val pki = TestPki()
        start(pki)
        val cuoAddress = "AA:BB:CC:DD:EE:01"
        val device = bondedBike(cuoAddress)
        val bike = CuoBike(pki, mapOf(1.toShort() to "VBKTEST0000000001\u0000".toByteArray(), 31.toShort() to byteArrayOf(1))) { characteristic, value, delayMs ->
            CuoGattShadow.deliver({ shadowOf(device).bluetoothGatts }, characteristic, value, delayMs)
        }
        CuoGattShadow.bike = bike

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
        runUntil(device) { rpc.connectionStatus.value.connectionState == ConnectionState.CONNECTED }
        assertEquals(ConnectionState.CONNECTED, rpc.connectionStatus.value.connectionState)
        assertEquals("AUTH_FINISHED", rpc.authStateDetailed)
        assertEquals(16, keyStore.keys[cuoAddress]!!.size)

        // a get request, encrypted with the application keys both sides derived
        val vin = CoroutineScope(Dispatchers.Default).async { rpc.getValue(1).getOrThrow().value.joinToString("") }
        runUntil(device) { vin.isCompleted }
        assertEquals("VBKTEST0000000001", vin.getCompleted())
        assertEquals(1.toShort(), bike.requests.last())
    }
}
