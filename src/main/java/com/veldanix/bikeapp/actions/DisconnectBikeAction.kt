/*
 * Looks up the bike whose vin equals the given id in the shared app state and hands its device
 * params to the injected disconnector. A missing bike or a bike without device params only logs a
 * warning, so the call never fails on unknown ids.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mobsdk.DeviceParams

class DisconnectBikeAction(
    private val disconnector: DeviceDisconnector,
    private val logger: AppLogger?,
    ) {

    companion object {
        private const val logTag = "[DisconnectBikeAction]"
    }

    interface DeviceDisconnector {
        fun disconnect(deviceParams: DeviceParams)
    }

    fun dispatch(bikeId: String) {
        logger?.info("$logTag dispatch with bikeId: $bikeId")
        var bikeFound = false
        val appBikeState = BikeAppState.instance.itemListState
        // Only the first bike with a matching vin is used, so duplicate vins leave later entries
        // connected.
        val bike = appBikeState.firstOrNull { it.vin == bikeId }
        bike?.let {
            bikeFound = true
            val deviceParams = bike.deviceParams
            deviceParams?.let {
                disconnector.disconnect(it)
            } ?: run {
                logger?.warning("$logTag bike with id $bikeId has no device")
            }
        }
        // The flag is needed because the null-device branch also ends without disconnecting but
        // must not report the bike as missing.
        if (!bikeFound) {
            logger?.warning("$logTag bike with id $bikeId not found in AppState")
        }
        logger?.info("$logTag dispatch finished")
    }
}
