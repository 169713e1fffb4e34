package com.veldanix.bikeapp.services

import android.content.Context
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mob.services.rpc.CuoWifiCredentialManager
import com.veldanix.mob.utils.EventLogger
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.veldanix.mobsdk.cuo.WiFiCredentials

/**
 * Keeps one CUO Wi-Fi session (a WifiConnectionManager) per device id. A session is made over the
 * device's RPC client with the credentials CuoWifiCredentialManager holds at that time, so the
 * callers run CuoWifiCredentialManager.init() first.
 */
class WifiServiceManager(
    private val context: Context,
    private val logger: AppLogger,
    private val analyticsLogger: EventLogger,
) {
    private val sessions = mutableMapOf<String, WifiConnectionManager>()

    /**
     * Replaces (and closes) an earlier session of the same device.
     */
    fun createSession(deviceId: String): WifiConnectionManager {
        val credentials = WiFiCredentials(
            CuoWifiCredentialManager.wifiSsid!!,
            CuoWifiCredentialManager.wifiPassword!!,
            CuoWifiCredentialManager.basicAuthUsername!!,
            CuoWifiCredentialManager.basicAuthPassword!!
        )
        val session = WifiConnectionManager(
            rpcClient = AndroidBleClientRegistry.rpcClient(deviceId),
            context = context,
            logger = logger,
            eventLogger = analyticsLogger,
            credentials = credentials,
            statusUpdate = { transition -> logger.info("$TAG $deviceId: $transition") }
        )
        synchronized(sessions) { sessions.put(deviceId, session) }?.close()
        return session
    }

    /**
     * Disconnects the device's Wi-Fi and ends its session. With no open session there is nothing
     * to disconnect.
     */
    suspend fun closeSession(deviceId: String): Result<Unit> {
        val session = synchronized(sessions) { sessions.remove(deviceId) } ?: return Result.success(Unit)
        return try {
            session.disconnect2()
        } finally {
            session.close()
        }
    }

    companion object {
        private const val TAG = "[WifiServiceManager]"
    }
}
