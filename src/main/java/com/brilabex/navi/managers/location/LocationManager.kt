package com.brilabex.navi.managers.location

import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Observable

interface LocationManager {

    val locationUpdates: Observable<GeoCoordinates>

    fun onActivityResult(requestCode: Int, resultCode: Int)

    fun requestToEnableGps(force: Boolean = false, callback: EnableGpsCallback)

    val isGpsEnabled: Boolean

    fun startLocationUpdate()

    fun stopLocationUpdate()

    enum class EnableGpsResult {
        ENABLED,
        DENIED
    }

    interface EnableGpsCallback {
        fun onResult(result: EnableGpsResult)
    }

    /**
     * The activity that can ask the user to switch location on.
     */
    interface LocationRequester {
        fun requestToEnableGps()
    }
}
