package com.veldanix.bikeapp.util

import timber.log.Timber

/**
 * Log trees of the connected-devices code: the A2DP monitor, the headset tracker and the
 * repository that combines them. Each tags its lines with its own part.
 */
object AppLogger {
    fun tree(): Timber.Tree = Timber.tag("[A2dpDeviceMonitor]")
}

fun getHeadsetLogger(): Timber.Tree = Timber.tag("[ConnectedHeadsetTracker]")

fun getLogger(): Timber.Tree = Timber.tag("[ConnectedDevicesRepository]")
