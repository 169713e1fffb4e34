/*
 * Starts and stops location and orientation updates, creating both managers once the shared
 * BrilabexContext is available. notifyPermissionGranted passes the grant on and then calls
 * startUpdate. startUpdate sets the started flag and waits for the context callback. stopUpdate
 * clears the flag and stops both managers. Because the flag is shared, a callback that arrives
 * after stopUpdate starts nothing. The manager instances are kept and reused across stop and start
 * cycles.
 */
package com.brilabex.sdk.low

import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.low.gps.GpsLocationManager
import com.brilabex.sdk.low.gps.OrientationManager

@PublishedApi
internal object LowGps {
    private var locationManager: GpsLocationManager? = null
    private var orientationManager: OrientationManager? = null
    private var started: Boolean = false

    @Suppress("unused")
    fun notifyPermissionGranted() {
        // Before startUpdate has created a location manager, this call does nothing, but
        // startUpdate below still runs.
        locationManager?.onPermissionGranted()
        startUpdate()
    }

    @JvmStatic
    @Suppress("unused")
    private fun startUpdate() {
        // The flag is set before the instance is requested, so that a stopUpdate made before the
        // callback fires can cancel it.
        started = true

        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(brilabexContext: BrilabexContext) {
                if (!started) {
                    return
                }

                val context = brilabexContext.context

                // The manager is created only once, and later starts reuse it.
                if (locationManager == null) {
                    locationManager = GpsLocationManager.createLocationManager(context, object : GpsLocationManager.ManagerSwitchListener{
                        override fun onManagerSwitch(newManager: GpsLocationManager) {
                            // The current manager is stopped before it is replaced, so only one
                            // manager delivers updates, and the new one starts at once.
                            locationManager?.stopLocationUpdate()
                            locationManager = newManager
                            locationManager?.startLocationUpdate()
                        }
                    })
                }

                if (orientationManager == null) {
                    orientationManager = OrientationManager(context)
                }

                locationManager?.startLocationUpdate()
                orientationManager?.start()

            }

            override fun onError(error: CoreInitException) {
            }

        })
    }

    @JvmStatic
    @Suppress("unused")
    private fun stopUpdate() {
        // Clearing the flag makes any pending startUpdate callback return early.
        started = false
        locationManager?.stopLocationUpdate()
        orientationManager?.stop()
    }

}
