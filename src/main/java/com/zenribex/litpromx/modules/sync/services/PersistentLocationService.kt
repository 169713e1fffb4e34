/*
 * A foreground Android service that records the phone's GPS fixes as BKReading samples, fills the
 * gaps between fixes with interpolated points, keeps a running distance, and hands the whole list
 * to BKOfflineIngester when the session ends. onCreate calls startLocationTracking, which posts
 * the notification, resets state, builds the callback and only then requests updates, since the
 * request passes that callback. Each fix flows through the callback into addBKReading and
 * distanceLD. Bound clients reach the instance through LocalBinder and call endAndSaveSession,
 * which stops updates, saves on an IO coroutine, then stops the service on the main thread.
 */
package com.zenribex.litpromx.modules.sync.services

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineIngester
import com.zenribex.litpromx.modules.lpmain.models.BKReading
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.LiveDataHelper
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class PersistentLocationService : Service(), LiveDataHelper {
    private val mBinder: IBinder = LocalBinder()
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var locationCallback: LocationCallback
    /**
     * The list is changed in place and then reassigned to itself, so observers of the LiveData are
     * told about each change.
     */
    private val _bkReadings = MutableLiveData<MutableList<BKReading>>(mutableListOf())
    val bkReadingsLiveData = _bkReadings as LiveData<List<BKReading>>
    var previousLocation: Location? = null
    var zeroTime : Long = 0
    /**
     * Last real fix, used as the start point for interpolation; it is null at session start, so
     * the first fix adds no interpolated points.
     */
    private var prevReading: BKReading? = null
    /**
     * Checked inside the callback so that fixes still in a delivered batch are dropped once
     * updates are ended.
     */
    var isTracking : Boolean = false

    /**
     * With a SupervisorJob, a failing save coroutine does not cancel the scope for later launches.
     */
    private val job: CompletableJob = SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    private val forceEndSession: LiveData<Boolean> = MutableLiveData()

    inner class LocalBinder: Binder() {
        fun getService(): PersistentLocationService {
            return this@PersistentLocationService
        }
    }

    private fun addBKReading(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        val altitude = location.altitude
        val speed = location.speed
        // Location.time is in milliseconds; the reading stores seconds as a Double.
        val unixTimestamp = location.time / 1000.0
        val newReading = BKReading(unixTimestamp, latitude, longitude, altitude, speed)

        // Interpolate readings between the previous fix and this one
        var newEntries = mutableListOf<BKReading>()
        prevReading?.let { prev ->
            val duration = newReading.ts - prev.ts
            val gpsPerSec = 20
            // Example: fixes 1.0 s apart give 1.0 × 20 = 20, so the loop adds 19 points at
            // fractions 0.05 to 0.95 and the real fix makes 20. A gap under 0.1 s, or a negative
            // gap, gives a count of at most 1 and adds nothing.
            val perSecondCount = ((duration / 1.0) * gpsPerSec.toDouble()).toInt()
            for (i in 1.until(perSecondCount)) {
                val fractionIn = i.toFloat() / perSecondCount
                // Latitude, longitude, speed and time are blended linearly, but every interpolated
                // point takes the new fix's elevation.
                val lat = (prev!!.lat * (1.0-fractionIn) + newReading.lat * fractionIn)
                val lon = (prev.lon * (1.0-fractionIn) + newReading.lon * fractionIn)
                val spd = prev.speed * (1.0f - fractionIn) + newReading.speed * fractionIn
                val ts = prev.ts + (duration * fractionIn.toDouble())
                newEntries.add(BKReading(ts, lat, lon, newReading.ele, spd))
            }
        }
        newEntries.add(newReading)
        _bkReadings.value?.addAll(newEntries)
        _bkReadings.value = _bkReadings.value
        prevReading = newReading
        // The elvis is applied before the comparison, so a null list counts as 0. At 20 readings
        // per second of track time the limit is reached after 5400 seconds, and the session is
        // then ended and saved with no callbacks.
        if (this._bkReadings.value?.size ?: 0 >= 108000) {
            forceEndSession.set(true)
            endAndSaveSession()
        }
    }

    private fun endLocationUpdates() {
        // Removing the callback stops new batches, and clearing isTracking stops the rest of the
        // current batch.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        isTracking = false
    }

    private fun initData() {
        // Set before updates are requested so the first delivered fix is not skipped.
        isTracking = true
        _bkReadings.set(mutableListOf())
        zeroTime = System.currentTimeMillis()
        prevReading = null
        previousLocation = null
        // distanceLD must hold a value before any fix arrives, because the callback reads it with
        // !!.
        setDistanceLD(0f)
    }

    private fun requestLocationUpdates() {
        // Fixes are asked for once per second at high accuracy.
        val locationRequest = LocationRequest.create().also {
            it.interval = 1000
            it.fastestInterval = 1000
            it.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // With a null Looper, callbacks run on the calling thread's looper; this is called
            // from onCreate on the main thread, where setting _bkReadings.value is allowed.
            fusedLocationClient!!.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null /* Looper */
            )
        } else {
            // Without fine location permission no updates are requested and the service stops
            // itself.
            stopService()
        }
    }

    private fun startForegroundWithNotification() {
        // Tapping the notification fires a deep link carrying the selected device UDID.
        val notificationPendingIntent = PendingIntent.getActivity(
            this, 0,
            Intent(Intent.ACTION_MAIN, Uri.parse("litpro.mx://mobileTracking/${LPSessionManager.selectedDeviceUDID}")), PendingIntent.FLAG_IMMUTABLE
        )

        val notification: Notification =
            NotificationCompat.Builder(this, LPConstants.NotificationChannels.MOBILE_TRACKING.id)
                .setContentTitle(getString(R.string.recording_ride))
                .setContentText(getString(R.string.loc_services_active))
                .setSmallIcon(R.drawable.logo_litpro_white_small)
                .setContentIntent(notificationPendingIntent)
                .setTicker(getString(R.string.recording_ride))
                .setSound(null)
                .build()


        // From Android Q on, the notification is posted with the location foreground service type;
        // both branches use the same notification id.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(25, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(25, notification)
        }
    }



    fun stopService() {
        // Passing true also removes the ongoing notification.
        this@PersistentLocationService.stopForeground(true)
        this@PersistentLocationService.stopSelf()
    }

    fun endAndSaveSession(
        hideLoadingScreen: (() -> Unit)? = null,
        showQuickSyncFragment: (() -> Unit)? = null,
        onDone: (() -> Unit)? = null
    ) {
        // Updates stop first, so no reading is added while the list is handed to the ingester.
        endLocationUpdates()
        // With no readings, only hideLoadingScreen runs; the service keeps running and onDone is
        // not called.
        if (_bkReadings.value == null || _bkReadings.value!!.isEmpty()) {
            hideLoadingScreen?.invoke()
            return
        }
        val aux = BKBinUtils.BKSyncFinished().also {
            it.finished = 1u
        }
        scope.launch {
            BKOfflineIngester.addSyncData(
                deviceUDID = LPSessionManager.selectedDeviceUDID,
                readings = _bkReadings.value!!,
                syncFinished = aux,
            ) { session ->
                withContext(Dispatchers.Main) {
                    hideLoadingScreen?.invoke()
                    showQuickSyncFragment?.invoke()
                    if (session.laps.size > 0 ) {
                        Timber.d("\tNZN_MOBILE_TRACKING: BKOfflineSession Analyzed laps: ${session.laps.size} and fastestLap of:${session.fastestLap().lapTimeString} and rideTime of ${session.rideTimeString}.  Peak BPM was ${session.peakBPM}")
                    } else {
                        Timber.d("\tNZN_MOBILE_TRACKING: no laps found so not sending to server")
                    }
                }
            }
            // Stopping the service and onDone run after addSyncData returns.
            withContext(Dispatchers.Main) {
                stopService()
                onDone?.invoke()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("NZN_MOBILE: onCreate()")
        startLocationTracking()
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    /**
     * Tracking starts in onCreate, so later start commands do not reset the session.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }
    /**
     * Running total in meters, since Location.distanceTo returns meters.
     */
    val distanceLD: LiveData<Float> = MutableLiveData()

    fun setDistanceLD(distance: Float) { distanceLD.set(distance)
    }
    fun startLocationTracking() {
        startForegroundWithNotification()
        initData()
        initLocationCallback()
        requestLocationUpdates()
    }

    private fun initLocationCallback() {
        locationCallback = object: LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result can hold several fixes; each one is handled in order until tracking
                // stops.
                for(loc in locationResult.locations) {
                    if (!isTracking) break
                    Timber.d("NZN_MOBILE: onLocationResult")
                    addBKReading(loc)
                    val distance = distanceLD.value!!
                    // The first fix of a session adds 0 because previousLocation is still null.
                    setDistanceLD(distance + (previousLocation?.distanceTo(loc) ?: 0f))
                    previousLocation = loc
                }
            }
        }
    }
}
