/*
 * Tracks the device position through the platform location service and republishes each accepted
 * fix as GeoCoordinates on the locationUpdates stream. GPS fixes are preferred, and network fixes
 * get through only after GPS has been silent for over ten seconds. The class also handles requests
 * to turn GPS on: it stores a callback, asks the bound activity to prompt the user, and answers
 * the callback from onActivityResult. bind must run before startLocationUpdate, stopLocationUpdate
 * or requestToEnableGps, because they read the lateinit activity reference.
 */
package com.brilabex.navi.managers.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.position.GeoCoordinates

import io.reactivex.Observable

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationManagerImpl(
        private val gpsChecker: GpsChecker
) : ViewModel(), LocationManager {

    /**
     * Time of the last GPS fix in epoch milliseconds; it starts at 0, so network fixes pass the
     * ten second check until GPS first reports.
     */
    private var lastGpsChange = 0L;
    private var enableGpsCallback: LocationManager.EnableGpsCallback? = null
    /**
     * Once the enable prompt has been shown, later non-forced requests are answered DENIED without
     * prompting again.
     */
    private var wasNoGPSDialogAlreadyShown = false

    private val locationListener = object : android.location.LocationListener {
        override fun onLocationChanged(location: Location) {
            // Fixes from any other provider are dropped.
            if (location.provider.equals(android.location.LocationManager.NETWORK_PROVIDER)) {
                // Network fixes are only used when GPS has not reported for more than 10 seconds
                if (System.currentTimeMillis() - lastGpsChange > 10000) {
                    val geoCoordinates = GeoCoordinates(location.latitude, location.longitude)
                    locationUpdatesSignal.onNext(geoCoordinates)
                }
            } else if (location.provider.equals(android.location.LocationManager.GPS_PROVIDER)) {
                // Example: with a GPS fix at t, a network fix at t+8000 ms is dropped, while one
                // at t+10001 ms is forwarded.
                lastGpsChange = System.currentTimeMillis()
                val geoCoordinates = GeoCoordinates(location.latitude, location.longitude)
                locationUpdatesSignal.onNext(geoCoordinates)
            }
        }

        override fun onProviderDisabled(provider: String) = Unit
        override fun onProviderEnabled(provider: String) = Unit
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
    }

    private val locationUpdatesSignal = SignalingObservable<GeoCoordinates>()
    override val locationUpdates: Observable<GeoCoordinates> = locationUpdatesSignal

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        // With no pending callback the result is ignored; otherwise the callback is cleared for
        // any request code, even codes not matched below.
        enableGpsCallback?.let { callback ->
            when (requestCode) {
                // Result of the GPS enable request: decided by the activity result code
                4321 ->
                    callback.onResult(if (resultCode == Activity.RESULT_OK) LocationManager.EnableGpsResult.ENABLED else LocationManager.EnableGpsResult.DENIED)

                // Result of the location settings screen: decided by the current GPS state
                5432 ->
                    callback.onResult(if (isGpsEnabled) LocationManager.EnableGpsResult.ENABLED else LocationManager.EnableGpsResult.DENIED)
            }

            enableGpsCallback = null
        }
    }

    /**
     * The callback is stored first; if the activity is gone or is not a LocationRequester, it
     * stays pending with no answer until onActivityResult.
     */
    override fun requestToEnableGps(force: Boolean, enableGpsCallback: LocationManager.EnableGpsCallback) {
        this.enableGpsCallback = enableGpsCallback
        (getActivity() as? LocationManager.LocationRequester)?.let {
            if (wasNoGPSDialogAlreadyShown && !force) {
                this.enableGpsCallback = null
                enableGpsCallback.onResult(LocationManager.EnableGpsResult.DENIED)
            } else {
                it.requestToEnableGps()
                wasNoGPSDialogAlreadyShown = true
            }

        }
    }

    private fun getActivity() = activityWeakReference.get()

    override val isGpsEnabled: Boolean get() = gpsChecker.isGpsEnabled()

    @SuppressLint("MissingPermission", "WrongConstant")
    override fun startLocationUpdate() {
        GlobalScope.launch(Dispatchers.Main) {
            // This runs on the main thread and needs bind to have been called with an activity
            // that is still reachable.
            getActivity()!!.let {
                val locationManager = it.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
                val providers = locationManager?.allProviders

                providers?.let {
                    if (providers.contains(android.location.LocationManager.GPS_PROVIDER)) {
                        // The 100 ms interval and zero minimum distance pass every fix on. Both
                        // providers share one listener, which sorts fixes by provider.
                        locationManager?.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, 100, 0.toFloat(), locationListener)
                    }
                    if (providers.contains(android.location.LocationManager.NETWORK_PROVIDER)) {
                        locationManager?.requestLocationUpdates(android.location.LocationManager.NETWORK_PROVIDER, 100, 0.toFloat(), locationListener)
                    }

                }
            }
        }
    }

    override fun stopLocationUpdate() {
        GlobalScope.launch(Dispatchers.Main) {
            getActivity()!!.let {
                val locationManager = it.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager

                // Removes the shared listener from every provider registered in
                // startLocationUpdate.
                locationManager?.removeUpdates(locationListener)
            }

        }
    }

    /**
     * Held weakly so this ViewModel does not keep the activity alive; each bind call replaces it.
     */
    private lateinit var activityWeakReference: WeakReference<Activity>

    fun bind(activity: Activity) {
        activityWeakReference = WeakReference(activity)
    }
}
