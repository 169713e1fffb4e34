/*
 * Runs one coroutine timer per device and disconnects the device when it expires.
 * scheduleAutoDisconnect starts a timer only for a connected device that has none yet. When the
 * timer ends, a device whose entry reports temperature, speed and serial gets a fresh one-minute
 * timer; any other device is disconnected and its id is recorded. cancelAutoDisconnect stops a
 * pending timer, and isDeviceDisconnected and clearDisconnectedDevice read and reset that record.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mob.services.isConnected
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getConnectionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class AutoDisconnectionService(
    private val logger: AppLogger?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main+ Job())
) {

    companion object {
        private const val LOG_TAG = "[AutoDisconnectionService]"
    }

    class DisconnectTimer(val deviceId: String, val timer: Job)

    /**
     * Holds at most one timer per device id, because scheduleAutoDisconnect returns early when one
     * exists.
     */
    private val disconnectTimers: MutableList<DisconnectTimer> = mutableListOf()
    /**
     * An id can appear more than once if the device is disconnected again before it is cleared.
     */
    private val disconnectedDeviceIds = mutableListOf<String>()


    // True when the unit reports temperature, speed and serial, which postpones the disconnect
    private fun isConnectionReady(deviceId: String): Boolean {
        /**
         * Entries whose deviceParams is null never match, and no match returns false, so the timer
         * disconnects instead of retrying.
         */
        val deviceParams = BikeAppState.instance.entries.firstOrNull { it.deviceParams?.deviceId == deviceId }

        if (deviceParams != null) {
            return deviceParams.temperatureValue != null && deviceParams.speedValue != null && deviceParams.vinNumber != null
        } else {
            logger?.warning("DeviceParams not found in appState Connectivity Units")
            return false
        }
    }

    fun cancelAutoDisconnect(deviceId: String, reason: String? = null) {
        val timer = disconnectTimers.firstOrNull { it.deviceId == deviceId }

        timer?.apply {
            logger?.info("$LOG_TAG Cancelling auto-disconnection timer for device $deviceId")
            // A job cancelled during delay ends before its own cleanup runs, so the entry must be
            // removed here.
            this.timer.cancel(reason ?: "")
            disconnectTimers.remove(this)
        } ?: run {
            logger?.warning("$LOG_TAG Tried to cancel nonexistent auto-disconnection timer")
        }
    }

    fun scheduleAutoDisconnect(deviceParams: DeviceParams, minutes: Long = 30) {

        // A second call neither restarts nor extends a running timer.
        if (disconnectTimers.any { it.deviceId == deviceParams.deviceId }) {
            logger?.info("$LOG_TAG Timer for device ${deviceParams.deviceId} already running")
            return
        }

        // Nothing is scheduled when no connection service is found or it is not connected.
        getConnectionService(deviceParams)?.let {
            if (it.isConnected()) {
                disconnectTimers.add(
                    DisconnectTimer(deviceParams.deviceId, scope.launch {

                        logger?.info("$LOG_TAG Starting disconnection timer for device ${deviceParams.deviceId} for $minutes minutes")
                        // The default of 30 minutes gives 1,800,000 ms.
                        delay(TimeUnit.MINUTES.toMillis(minutes))

                        if (isConnectionReady(deviceParams.deviceId)) {
                            logger?.info("$LOG_TAG Exception for auto-disconnect found, retrying in 1 minute")
                            // The finished timer must go first, or the new one is seen as already running
                            disconnectTimers.removeAll { it.deviceId == deviceParams.deviceId }
                            // The retry passes through the same checks, so a device that
                            // disconnected meanwhile gets no new timer and is not recorded.
                            scheduleAutoDisconnect(deviceParams, 1)
                        } else {
                            logger?.info("$LOG_TAG Auto-disconnection timer has run out, disconnecting device ${deviceParams.deviceId}")
                            getConnectionService(deviceParams)?.disconnectService()

                            disconnectedDeviceIds.add(deviceParams.deviceId)

                            disconnectTimers.removeAll { it.deviceId == deviceParams.deviceId }
                        }
                    })
                )
            }
        }

    }

    fun clearDisconnectedDevice(deviceId: String) {
        // Removes one occurrence only, so an id added twice still reports as disconnected after
        // one call.
        disconnectedDeviceIds.remove(deviceId)
    }

    fun isDeviceDisconnected(deviceId: String): Boolean {
        return disconnectedDeviceIds.contains(deviceId)
    }

}
