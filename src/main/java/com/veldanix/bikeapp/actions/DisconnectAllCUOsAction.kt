/*
 * Walks every bike in the shared list and passes each one whose device params are of type CUO to
 * the injected DeviceDisconnector, logging before and after the loop.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType

class DisconnectAllCUOsAction(private val disconnect: DeviceDisconnector, private val logger: AppLogger?) {

    fun disconnectAll() {
        logger?.info("$LOG_TAG dispatch")
        for (bike in BikeAppState.instance.itemListState) {
            // Bikes with no device params or with a non-CUO device take the elvis branch and only
            // log a warning; no disconnect is made for them.
            bike.deviceParams?.takeIf { it.deviceType == DeviceType.CUO }?.let { deviceParams ->
                logger?.info("$LOG_TAG Disconnecting CUO device ${deviceParams.deviceId}")
                disconnect.disconnectDevice(deviceParams)
            }
                ?: logger?.warning("$LOG_TAG bike with id ${bike.vin} is shown as connected but has no device")
        }
        logger?.info("$LOG_TAG dispatch finished")
    }

    interface DeviceDisconnector {
        fun disconnectDevice(deviceParams: DeviceParams)
    }

    companion object {
        private const val LOG_TAG = "[DisconnectAllCUOsAction]"
    }
}
