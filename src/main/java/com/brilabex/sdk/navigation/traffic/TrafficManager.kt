package com.brilabex.sdk.navigation.traffic

import androidx.annotation.RestrictTo
import com.brilabex.sdk.context.BrilabexContext

/**
 * Manager for traffic related functionality.
 */
class TrafficManager internal constructor() : BrilabexContext.OnContextDestroyListener {

    /**
     * Enum class which represents various error codes that can be used when setting/requesting traffic problems on the route.
     */
    enum class ErrorCode {
        /**
         * The errorcode indicating unknown error.
         */
        UNKNOWN,
        /**
         * The errorcode indicating invalid route.
         */
        INVALID_ROUTE,
        /**
         * The errorcode indicating that traffic is not serviced on requested route
         */
        SERVICE_DISABLED
    }

    /**
     * Starting traffic service
     * @param state true to start, false to stop traffic service
     */
    private external fun StartTraffic(state: Boolean)

    /**
     * Nothing is held on the Kotlin side, so there is nothing to release here; the provider drops
     * its reference after this call.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onContextDestroy() {}

    /**
     * Manually enables traffic service.
     */
    fun enableTrafficService() {
        // One native entry point both starts and stops the service. No state is tracked here, so
        // repeated calls go straight to native code.
        StartTraffic(true)
    }

    /**
     * Manually disables traffic service.
     */
    fun disableTrafficService() {
        StartTraffic(false)
    }
}
