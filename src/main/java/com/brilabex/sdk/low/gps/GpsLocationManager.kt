/*
 * Picks a location source at creation and forwards every fix to native code through the
 * companion's external functions. createLocationManager chooses the Google Play services fused
 * provider when it is available and otherwise the platform LocationManager; both subclasses keep
 * the shared hasGpsPermission flag and pass fixes to updateLocation. Updates start only while that
 * flag is true, set either by the permission check at creation or by onPermissionGranted. The
 * fused variant runs its callbacks on its own HandlerThread and hands a new platform-based manager
 * to ManagerSwitchListener when Play services reports an internal error or stops answering.
 */
package com.brilabex.sdk.low.gps

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

internal abstract class GpsLocationManager {
    enum class GpsStatus(val value : Int ) { Off(0), On(1) }

    companion object {
        /**
         * Interval in milliseconds requested from the fused provider.
         */
        private const val UPDATE_INTERVAL = 1000L
        /**
         * Fastest fused interval; also the minimum time between fixes requested from each platform
         * provider.
         */
        private const val FASTEST_INTERVAL = 500L
        /**
         * Delay in milliseconds between watchdog checks; also the gap of GPS silence after which
         * network fixes are forwarded.
         */
        private const val WATCHDOG_TIMER = 10000L

        /**
         * Create a GpsLocationManager object
         *
         * @param context Context object
         * @return GpsLocationManager object
         */
        fun createLocationManager(context: Context, managerSwitchListener : ManagerSwitchListener): GpsLocationManager {
            // Managers keep the application context, so a shorter-lived context passed in is not
            // held.
            val applContext = context.applicationContext
            val hasGpsPermissions = hasGpsPermission(applContext)

            // Permission is sampled once here; a later grant reaches the manager only through
            // onPermissionGranted.
            return if (isGoogleApiAvailable(context))
                GPlayServiceLocationManager(applContext, hasGpsPermissions, managerSwitchListener)
            else
                AndroidLocationManager(applContext, hasGpsPermissions)
        }

        /**
         * Only fine location counts, so a coarse-only grant leaves updates off.
         */
        private fun hasGpsPermission(context: Context) = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        private fun isGoogleApiAvailable(context: Context) : Boolean {
            return try {
                val googleApiAvailability = GoogleApiAvailability.getInstance()
                googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            } catch (exception : NoClassDefFoundError) {
                false
            }
        }

        /**
         * Receives each converted fix; it is implemented in native code bound through JNI.
         */
        @JvmStatic
        private external fun UpdateLocation(info: LocationInfo)

        @JvmStatic
        private external fun StatusChange(status: Int)

        private fun statusChange(status: GpsStatus) {
            StatusChange(status.value)
        }

        /**
         * Sends the On status to native code; both subclasses call it from onPermissionGranted.
         */
        @JvmStatic
        protected fun openGpsBridge() {
            statusChange(GpsStatus.On)
        }
    }

    interface ManagerSwitchListener {
        fun onManagerSwitch(newManager : GpsLocationManager)
    }

    protected var hasGpsPermission = false
    protected var managerSwitchListener : ManagerSwitchListener? = null

    /**
     * Runs on the thread that delivered the fix: the private HandlerThread for the fused variant,
     * the main looper for the platform one.
     */
    protected fun updateLocation(location: Location) {
        val locationInfo = LocationInfo()
        locationInfo.setLocation(location)
        UpdateLocation(locationInfo)
    }

    abstract fun onPermissionGranted()
    open fun startLocationUpdate() {}
    open fun stopLocationUpdate() {}


    private class GPlayServiceLocationManager(
        private val context: Context,
        hasGpsPermission: Boolean,
        managerSwitchListener: ManagerSwitchListener? = null
    ) : GpsLocationManager() {
        private val fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        private val locationRequest = LocationRequest.Builder(UPDATE_INTERVAL)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY) // Use GPS and WiFi for the best accuracy
            .setMinUpdateIntervalMillis(FASTEST_INTERVAL) // Don't get updates faster than FASTEST_INTERVAL
            .build()

        // Thread executing all Google Play services callbacks
        private var handler: Handler? = null

        /**
         * Constructor parameters shadow the base-class properties, so they are copied in
         * explicitly.
         */
        init {
            this.hasGpsPermission = hasGpsPermission
            this.managerSwitchListener = managerSwitchListener
        }

        companion object {
            private val TAG = GPlayServiceLocationManager::class.java.simpleName
        }

        /**
         * Handler.post() wrapper for Executor interface usage
         * @return thread-safe Executor created from Handler
         */
        private val handlerExecutor : Executor
            get() = Executor {
                // Inside the lambda this is the manager, so posting shares one monitor with
                // requestUpdates, start and stop. After stop clears handler, posted work is
                // dropped.
                synchronized(this) {
                    handler?.post(it)
                }
            }

        @SuppressLint("MissingPermission")
        @Synchronized
        private fun requestUpdates() {
            // Start the watchdog once location updates are requested
            handler?.let {
                fusedLocationProviderClient
                        .requestLocationUpdates(locationRequest, locationCallback, it.looper)
                        .addOnCompleteListener(handlerExecutor) {
                            handler?.postDelayed(watchdogRunnable, WATCHDOG_TIMER)
                        }
            }
        }

        @SuppressLint("MissingPermission")
        override fun startLocationUpdate() {
            if (hasGpsPermission) {
                // Separate Looper and Handler for this location manager
                if (handler == null) {
                    synchronized(this) {
                        handler = HandlerThread("GPlayServiceLocationManager")
                            .apply { start() }
                            .run { Handler(looper) }
                    }

                    // The last known fix is sent first, then continuous updates are requested.
                    // This happens on success, on any failure that is not an ApiException, and on
                    // an ApiException other than INTERNAL_ERROR.
                    fusedLocationProviderClient.lastLocation
                            .addOnSuccessListener(handlerExecutor) { location ->
                                // Got last known location. In some rare situations this can be null.
                                location?.let { updateLocation(it) }

                                requestUpdates()
                            }.addOnFailureListener(handlerExecutor) { ex ->
                                when (ex) {
                                    is ApiException -> {
                                        when (ex.statusCode) {
                                            CommonStatusCodes.INTERNAL_ERROR -> {
                                                Log.w(TAG, "Cannot get last location due to internal error, switching location manager")
                                                // The listener gets a new platform manager. This
                                                // manager is not stopped here, so stopping it is
                                                // left to the listener.
                                                managerSwitchListener?.onManagerSwitch(AndroidLocationManager(context, hasGpsPermission))
                                            }
                                            else -> requestUpdates()
                                        }
                                    }
                                    else -> requestUpdates()
                                }
                            }
                }
            }
        }

        /**
         * Only records the grant and reports On; the caller must still call startLocationUpdate.
         */
        override fun onPermissionGranted() {
            hasGpsPermission = true

            openGpsBridge()
        }

        override fun stopLocationUpdate() {
            // The callback is removed before the looper quits. Clearing handler lets a later start
            // create a fresh thread.
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)

            synchronized(this) {
                // Stop future self calls and stop working thread
                handler?.let {
                    it.looper.quit()
                    handler = null
                }
            }
        }

        /**
         * Each run checks the locationAvailability task issued by the previous run. If it is still
         * incomplete, the manager switches and stops rescheduling; otherwise it issues a new
         * query. Example: the run at 10 s starts a query; if that query is still pending at the 20
         * s run, the switch happens. Without permission the watchdog only reschedules itself.
         */
        private val watchdogRunnable : Runnable = object : Runnable {
            private var task : Task<LocationAvailability>? = null

            @SuppressLint("MissingPermission")
            override fun run() {
                if (hasGpsPermission) {
                    task?.let {
                        if (!it.isComplete) {
                            Log.w(TAG, "Looks like Google Play services is not responding, switching location manager")
                            managerSwitchListener?.onManagerSwitch(AndroidLocationManager(context, hasGpsPermission))
                            return
                        }
                    }

                    task = fusedLocationProviderClient.locationAvailability
                }

                handler?.postDelayed(this, WATCHDOG_TIMER)
            }
        }

        private val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the newest location of a batch is forwarded.
                locationResult.lastLocation?.let { updateLocation(it) }
            }
        }
    }

    /**
     * Implementation using Android's LocationManager
     */
    private class AndroidLocationManager(context: Context, hasGpsPermission: Boolean) : GpsLocationManager(), LocationListener {
        companion object {
            /**
             * One main-looper handler is shared by all instances, so registration always happens
             * on the main thread.
             */
            private val handler = Handler(Looper.getMainLooper())
        }

        /**
         * If the service is missing this is null, and starting registers nothing but still marks
         * the manager started.
         */
        private val locationManager: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        private var wasStarted = false
        /**
         * Registers with each of the GPS and network providers that the device lists, with a 0 m
         * minimum distance. wasStarted is set only when this actually runs.
         */
        private val locationRunnable: Runnable = Runnable {
            locationManager?.allProviders?.let {
                if (it.contains(LocationManager.GPS_PROVIDER)) {
                    locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, FASTEST_INTERVAL, 0f, this)
                }
                if (it.contains(LocationManager.NETWORK_PROVIDER)) {
                    locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, FASTEST_INTERVAL, 0f, this)
                }
            }
            wasStarted = true
        }

        /**
         * Zero until the first GPS fix, so early network fixes pass the 10 s check at once.
         */
        private var lastGpsChange = 0L

        init {
            this.hasGpsPermission = hasGpsPermission
        }

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        /**
         * GPS fixes are always forwarded. Network fixes are forwarded only after 10 s without GPS;
         * fixes from any other provider are ignored. Example: a GPS fix arrives at t=100000 ms; a
         * network fix at 105000 is dropped, while one at 110001 is forwarded.
         */
        override fun onLocationChanged(location: Location) {
            if (LocationManager.NETWORK_PROVIDER == location.provider) {
                // If LocationManager.NETWORK_PROVIDER is used and we're not getting LocationManager.GPS_PROVIDER for more than 10s
                // update the location with our best known location so far.
                if (System.currentTimeMillis() - lastGpsChange > 10000) {
                    updateLocation(location)
                }
            } else if (LocationManager.GPS_PROVIDER == location.provider) {
                lastGpsChange = System.currentTimeMillis()
                updateLocation(location)
            }
        }

        override fun onPermissionGranted() {
            hasGpsPermission = true

            openGpsBridge()
        }

        override fun startLocationUpdate() {
            // Skipped once the registration has run, so listeners are not registered twice.
            if (!wasStarted && hasGpsPermission) {
                handler.post(locationRunnable)
            }
        }

        override fun stopLocationUpdate() {
            // Cancels a registration that was posted but has not yet run. Resetting wasStarted at
            // the end allows a later start.
            handler.removeCallbacks(locationRunnable)
            if (hasGpsPermission) {
                locationManager?.removeUpdates(this)
            }
            wasStarted = false
        }
    }
}
