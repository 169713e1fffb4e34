/*
 * Launches a coroutine that closes a device's wifi session and then shows code1725 on the shared
 * option loading state. It logs before and after.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.WifiServiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DisconnectWifiServiceAction(
    private val logger: AppLogger? = null,
    private val wifiServiceManager: WifiServiceManager? = null,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    /**
     * Returns at once, so the caller cannot tell when the session has been closed.
     */
    fun disconnectWifi(deviceId: String) {
        coroutineScope.launch { disconnectWifiInternal(deviceId) }
    }

    private suspend fun disconnectWifiInternal(deviceId: String) {
        logger?.info("${logTag} dispatched")
        // With no wifiServiceManager nothing is closed, yet the error below is still shown.
        wifiServiceManager?.closeSession(deviceId)
        BikeAppState.instance.optionState.loadingState.showError(
            ErrorCode2.code1725
        )
        logger?.info("${logTag} dispatch finished")
    }

    companion object {
        private const val logTag = "[DisconnectWifiServiceAction]"
    }
}
