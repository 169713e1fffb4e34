/*
 * Looks up a bike entry in the shared app state by VIN and passes its device params to the
 * injected connector, then clears that device from the auto-disconnection service. A missing entry
 * or missing params only logs an error.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.AutoDisconnectionService
import com.veldanix.mobsdk.DeviceParams

class ConnectBikeAction(
    private val connector: BikeConnector,
    private val autoDisconnectionService: AutoDisconnectionService,
    private val logger: AppLogger?,
) {
    companion object {
        private const val TAG = "[ConnectBikeAction]"
    }

    interface BikeConnector {
        fun connect(deviceParams: DeviceParams)
    }

    fun dispatchConnect(vin: String?) {
        logger?.info("$TAG dispatch")

        // Takes the first match; a null vin matches only entries whose vin is also null.
        val bikeScreen = BikeAppState.instance.itemListState.find { it.vin == vin }
        val device = bikeScreen?.deviceParams

        if (device != null) {
            connector.connect(device)
            autoDisconnectionService.clearDisconnectedDevice(device.deviceId)
        } else {
            logger?.error("$TAG tried to connect to bike $vin but device was null")
        }
        logger?.info("$TAG dispatch finished")
    }
}
