/*
 * Disconnects the device whose params are stored in the shared app data state, using the injected
 * DisconnectBike. disconnectIfConnecting suspends until the disconnect call returns, while
 * launchDisconnect runs it in the class's own coroutine scope and returns at once.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DisconnectConnectingBikeAction(
    private val disconnectConnectingBike: DisconnectBike,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    suspend fun disconnectIfConnecting() {

        val params = BikeAppState.instance.dataState.deviceParams
        if (params != null) {
            disconnectConnectingBike.disconnect(params)
        } else {
            // With no stored params nothing is disconnected, and only a warning is logged.
            logger?.warning("$logTag app state has no connecting device")
        }
    }

    fun launchDisconnect() {
        coroutineScope.launch {
            disconnectIfConnecting()
        }
    }

    interface DisconnectBike {
        suspend fun disconnect(deviceParams: DeviceParams)
    }

    private companion object {
        private const val logTag = "[DisconnectConnectingBikeAction]"
    }
}
