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
import com.veldanix.mob.services.rpc.AuthenticationService
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mob.utils.EventLogger
import com.veldanix.mobsdk.profile.ProfileFlavor
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Base64
import org.robolectric.Shadows.shadowOf

/**
 * What the app's start does (AppDataBootstrap, the Koin modules, the client registry), a bonded
 * CUO [CuoBike] below the Android Bluetooth API (with [CuoGattShadow]), and a main looper run.
 */
class CuoFixture(values: Map<Short, ByteArray> = emptyMap(), val cuoAddress: String = "AA:BB:CC:DD:EE:01", bikePki: TestPki? = null) {
    val context: Context = ApplicationProvider.getApplicationContext()
    /** The app's PKI; the bike holds a certificate of [bikePki] when given (one the app does not trust). */
    val pki = TestPki()
    val logger = object : BaseLogger {
        override fun warning(message: String) = println("W $message")
        override fun error(message: String) = println("E $message")
        override fun verbose(message: String) {}
        override fun debug(message: String) {}
        override fun info(message: String) = println("I $message")
    }

    /** The CUO's key sets in memory: the app keeps them in the Android keystore, which Robolectric lacks. */
    class MemoryKeyStore : AuthenticationService.KeyManager {
        val keys = mutableMapOf<String, List<ApplicationKeys>>()
        override fun selectKey(deviceAddress: String) =
            keys[deviceAddress]?.withIndex()?.firstOrNull { !it.value.used }?.let { it.value.use() to it.index }
        override fun addKeys(keys: List<ApplicationKeys>, deviceAddress: String) { this.keys[deviceAddress] = keys }
        override fun hasKeysRemaining(deviceAddress: String) = keys[deviceAddress]?.any { !it.used } ?: false
    }

    val keyStore = MemoryKeyStore()

    val device: BluetoothDevice
    val bike: CuoBike

    init {
        DataManager.setup(context.assets.open("CUKTCUO_master.json").bufferedReader().use { it.readText() })
        AuthenticationService.AUTHENTICATION_ENABLED = true
        MobSdk.init(context, ProfileFlavor.KTM_DEV)
        val defaults = DefaultAndroidBleClientFactory(context, logger, pki.appCertificateManager, object : EventLogger {
            override fun log(message: String, params: HashMap<String, String>?) {}
        })
        AndroidBleClientRegistry.init(object : AndroidBleClientFactory by defaults {
            override fun rpcClient(deviceAddress: String) =
                RPCClient(deviceAddress, AndroidBleClientRegistry.bleClient(deviceAddress), keyStore, pki.appCertificateManager, logger, null)
        })

        val manager = context.getSystemService(BluetoothManager::class.java)!!
        device = manager.adapter.getRemoteDevice(cuoAddress)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(manager.adapter).setBondedDevices(setOf(device))
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
        bike = CuoBike(bikePki ?: pki, values) { characteristic, value, delayMs ->
            CuoGattShadow.deliver({ shadowOf(device).bluetoothGatts }, characteristic, value, delayMs)
        }
        CuoGattShadow.bike = bike
    }

    /** The firmware files the CUO's web server received (name to content), once [startWebServer] runs. */
    val uploads = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

    /** The CUO's log files its web server serves (name under /logs_debug/ to content). */
    val logs = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

    /**
     * The CUO's web server on its Wi-Fi, on loopback, with the basic auth credentials the app configured
     * over the RPC link: takes firmware files (POST /update/<name>) and starts flashing, serves [logs]
     * (GET /logs_debug/<name>), the index of its track logs ([CuoBike.trackLogs], GET /logs: {"logs": [{"filename",
     * "size"}]}) and each of them (GET /logs/<name>), deletes one (DELETE /logs/<name>) and stores a deflated log it
     * is sent (POST /upload/<name>). Stop it when done.
     */
    fun startWebServer(port: Int = 0): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        fun authorized(exchange: com.sun.net.httpserver.HttpExchange) = bike.basicAuth?.let { (user, password) ->
            exchange.requestHeaders.getFirst("Authorization") == "Basic " + Base64.getEncoder().encodeToString("$user:$password".toByteArray())
        } == true
        createContext("/logs_debug/") { exchange ->
            val log = logs[exchange.requestURI.path.removePrefix("/logs_debug/")]
            when {
                !authorized(exchange) -> exchange.sendResponseHeaders(401, -1)
                log == null -> exchange.sendResponseHeaders(404, -1)
                else -> {
                    exchange.sendResponseHeaders(200, log.size.toLong())
                    exchange.responseBody.use { it.write(log) }
                }
            }
            exchange.close()
        }
        createContext("/logs") { exchange ->
            val name = exchange.requestURI.path.removePrefix("/logs").trim('/')
            val log = bike.trackLogs[name]
            when {
                !authorized(exchange) -> exchange.sendResponseHeaders(401, -1)
                name.isEmpty() -> {
                    val index = org.json.JSONObject().put("logs", org.json.JSONArray(bike.trackLogs.map { (file, content) ->
                        org.json.JSONObject().put("filename", file).put("size", content.size)
                    })).toString().toByteArray()
                    exchange.sendResponseHeaders(200, index.size.toLong())
                    exchange.responseBody.use { it.write(index) }
                }
                log == null -> exchange.sendResponseHeaders(404, -1)
                exchange.requestMethod == "DELETE" -> {
                    bike.trackLogs.remove(name)
                    exchange.sendResponseHeaders(200, -1)
                }
                else -> {
                    exchange.sendResponseHeaders(200, log.size.toLong())
                    exchange.responseBody.use { it.write(log) }
                }
            }
            exchange.close()
        }
        createContext("/upload/") { exchange ->
            if (exchange.requestMethod == "POST" && authorized(exchange)) {
                bike.trackLogs[exchange.requestURI.path.removePrefix("/upload/")] = exchange.requestBody.use { it.readBytes() }
                exchange.sendResponseHeaders(200, -1)
            } else {
                exchange.sendResponseHeaders(401, -1)
            }
            exchange.close()
        }
        createContext("/update/") { exchange ->
            if (exchange.requestMethod == "POST" && authorized(exchange)) {
                uploads[exchange.requestURI.path.removePrefix("/update/")] = exchange.requestBody.use { it.readBytes() }
                exchange.sendResponseHeaders(200, -1)
                // the CUO starts flashing the file it received
                android.os.Handler(Looper.getMainLooper()).post { bike.reportOtaStatus(4) }
            } else {
                exchange.sendResponseHeaders(401, -1)
            }
            exchange.close()
        }
        start()
    }

    /** The GATT clients whose link came up. */
    private val linked = mutableSetOf<BluetoothGatt>()

    /** The CUO restarts (see [CuoBike.reboot]): its link drops; once the app connects again, it comes up again. */
    fun rebootCuo(firmwareVersion: String? = null) {
        bike.reboot(firmwareVersion)
        for (gatt in shadowOf(device).bluetoothGatts.filter { !shadowOf(it).isClosed }) {
            shadowOf(gatt).gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
        }
    }

    /** Runs the main looper (GATT callbacks, the clients' coroutines) until done, 30 s at most. */
    fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            for (gatt in shadowOf(device).bluetoothGatts.filter { !shadowOf(it).isClosed && linked.add(it) }) {
                // the bike is in range: the link comes up
                shadowOf(gatt).gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }
}
