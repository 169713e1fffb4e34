/*
 * Drives a phone-based tracking session: it gets location permission and high-accuracy location
 * settings, starts or binds to PersistentLocationService, and draws the service's readings as a
 * live route on a satellite map with a running timer. Control runs from requestLocationPermissions
 * through the permission and settings result callbacks to the map request. The start button then
 * starts the foreground service and binds to it, and serviceConnection resumes the tracking UI
 * once the service reports tracking. The device UDID, the settings flags, the timer and the start
 * marker live in MobileTrackingViewModel, while the bound service, map and polyline are held by
 * the fragment. Stopping ends and saves the session through the service and unbinds in the third
 * callback it passes.
 */
package com.zenribex.litpromx.modules.sync.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineIngester
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.BKReading
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.Animations
import com.zenribex.litpromx.modules.lpmain.viewmodels.MobileTrackingViewModel
import com.zenribex.litpromx.modules.lpmain.views.showLoadingScreen
import com.zenribex.litpromx.modules.sync.R
import com.zenribex.litpromx.modules.sync.databinding.FragmentMobileTrackingBinding
import com.zenribex.litpromx.modules.sync.services.PersistentLocationService
import com.zenribex.litpromx.modules.sync.util.SyncHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Implements OnMapReadyCallback to receive the map, and View.OnTouchListener for the start/stop
 * button's press effect.
 */
class MobileTrackingFragment : BaseFragment<FragmentMobileTrackingBinding>(), LPKoinComponent, View.OnTouchListener, OnMapReadyCallback {
    //Map specific
    private var googleMap: GoogleMap? = null
    /**
     * Registered in initLocationPermissionCallback; being lateinit, it must be set before
     * requestLocationPermissions runs, which onSafeViewCreated ensures by calling both init
     * methods first.
     */
    lateinit var locationPermissionRequest: ActivityResultLauncher<Array<String>>
    lateinit var locationSettingsRequest: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Set by initGoogleMap so getMapAsync is requested at most once per fragment instance,
     * although both the permission path and the start button may ask for the map.
     */
    private var requestedGoogleMap = false

    /**
     * Holds every route point collected so far; it is rebuilt by each initLocationTrackingUI call
     * and copied into polyline on every new reading.
     */
    private lateinit var polylineOptions: PolylineOptions
    private var polyline: Polyline? = null
    var persistentLocationService: PersistentLocationService? = null
    /**
     * Tracks whether serviceConnection is bound, so onDestroyView and the stop callback unbind
     * only once; unbinding a connection that is not bound throws IllegalArgumentException.
     */
    private var serviceBound = false

    //View Model
    internal val viewModel: MobileTrackingViewModel by viewModel()

    /**
     * Bound when a running service is found at view creation and when tracking starts; on connect
     * the fragment either resumes the tracking UI for an active session or cancels any leftover
     * timer.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            Timber.d("NZN_SERVICE: onServiceConnected()")
            persistentLocationService = (iBinder as PersistentLocationService.LocalBinder).getService()
            if (persistentLocationService!!.isTracking) {
                initLocationTrackingUI()
            } else {
                viewModel.cancelTimer()
            }
        }

        // Called by the system only if the service's process dies, not on unbindService, so
        // serviceBound is left unchanged here.
        override fun onServiceDisconnected(componentName: ComponentName) {
            Timber.d("NZN_SERVICE: onServiceDisconnected()")
            persistentLocationService = null
        }
    }

    /**
     * Registered against viewLifecycleOwner, so it is removed with the view. While a session is
     * tracking it asks for confirmation; choosing Exit sets bypassBackPressDispatcher and
     * dispatches back again, which re-enters this callback, takes the else branch, disables it and
     * dispatches once more so the default back handling runs.
     */
    private fun captureBackNavigation() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val locationService = persistentLocationService
                if (locationService != null && locationService.isTracking && !viewModel.bypassBackPressDispatcher) {
                    MaterialDialog(requireActivity()).apply {
                        title(text = getString(R.string.finished_tracking))
                        message(text = getString(R.string.finished_tracking_msg))
                        positiveButton(text = getString(R.string.stay))
                        negativeButton(text = getString(R.string.exit)) {
                            viewModel.bypassBackPressDispatcher = true
                            requireActivity().onBackPressed()
                        }
                        cancelable(true)
                    }.show()
                } else {
                    // Disabling first stops onBackPressed from looping straight back into this
                    // same callback.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    /**
     * Handles a deep link whose host is mobileTracking, taking the first path segment as the
     * device UDID; for a path /ABC123 the UDID becomes ABC123. Links with other hosts stay in the
     * intent untouched.
     */
    private fun checkForIntent() {
        requireActivity().intent?.data?.let { data ->
            if (data.host == "mobileTracking") {
                data.pathSegments.firstOrNull()?.let {
                    Timber.d("NZN_BKOS: deep link caught with deviceUDID: $it")
                    viewModel.selectedDeviceUDID = it
                }
                // Clearing the intent stops the same link from overriding the selection again when
                // the view is recreated.
                requireActivity().intent = null
            }
        }
    }

    /**
     * Asks the Play services settings client whether the device settings allow a 50 ms
     * high-accuracy request. Success only marks the settings satisfied; a resolvable failure
     * launches the system dialog, whose answer arrives in initLocationSettingsCallback. Other
     * failures change nothing.
     */
    private fun checkLocationSettings() {
        // Prevents stacking a second settings dialog while one is open; the flag is cleared in the
        // result callback.
        if (viewModel.showingSettingsRequest) return
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 50
        locationRequest.fastestInterval = 50
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
        val task = LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            viewModel.locationSettingsSatisfied = true
        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                viewModel.locationSettingsSatisfied = false
                try {
                    val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                    // Set before launching, so a call that arrives while the dialog is showing
                    // returns early.
                    viewModel.showingSettingsRequest = true
                    locationSettingsRequest.launch(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    Timber.d("NZN_MOBILE_TRACKING: Error request location settings update")
                }
            }
        }
    }

    /**
     * Scans the running services for PersistentLocationService by class name, so the view can
     * rebind to a session that is still running.
     */
    private fun foregroundServiceRunning(): Boolean {
        var serviceRunning = false
        val manager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (PersistentLocationService::class.java.name == service.service.className) {
                return true
            }
        }
        return serviceRunning
    }

    private fun initGoogleMap() {
        requestedGoogleMap = true
        val mapFragment = binding.mapContainer.getFragment<SupportMapFragment>()
        // The map is delivered asynchronously to onMapReady on this fragment.
        mapFragment.getMapAsync(this)
    }

    /**
     * Outcome order matters: fine location wins, then coarse only, then denial. The first
     * coarse-only result silently asks for fine location once more, tracked by
     * requestPrecisionUpgrade; later coarse-only results show a dialog offering precise location
     * instead.
     */
    private fun initLocationPermissionCallback() {
        locationPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                // With fine location granted the next step is the settings check, unless an
                // earlier check already passed.
                permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false -> {
                    if (!viewModel.locationSettingsSatisfied) {
                        checkLocationSettings()
                    }
                }
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false -> {
                    if (!viewModel.requestPrecisionUpgrade) {
                        viewModel.requestPrecisionUpgrade = true
                        locationPermissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                        return@registerForActivityResult
                    }
                    MaterialDialog(requireActivity()).apply {
                        title(text = getString(R.string.precise_loc_req))
                        message(text = getString(R.string.precise_loc_msg))
                        positiveButton(text = getString(R.string.enable_precise)) {
                            locationPermissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                        }
                        negativeButton(text = getString(R.string.no_thanks))
                        cancelable(true)
                    }.show()
                }
                else -> {
                    // Neither permission was granted: offer to run requestLocationPermissions
                    // again.
                    MaterialDialog(requireActivity()).apply {
                        title(text = getString(R.string.loc_req))
                        message(text = getString(R.string.loc_req_msg))
                        positiveButton(text = getString(R.string.ask_again)) {
                            requestLocationPermissions()
                        }
                        negativeButton(text = getString(R.string.no_thanks))
                        cancelable(true)
                    }.show()
                }
            }

        }
    }

    /**
     * Receives the answer from the settings dialog. OK restarts the chain through
     * requestLocationPermissions, which re-runs the settings check because
     * locationSettingsSatisfied is still false; cancel offers to try again. Other result codes
     * only clear showingSettingsRequest.
     */
    private fun initLocationSettingsCallback() {
        locationSettingsRequest = registerForActivityResult<IntentSenderRequest, ActivityResult>(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            viewModel.showingSettingsRequest = false
            when (result.resultCode) {
                //User clicks Ok
                Activity.RESULT_OK -> {
                    Timber.d("NZN_MOBILE_TRACKING: User changed settings to satisfy location request")
                    requestLocationPermissions()
                }

                Activity.RESULT_CANCELED -> {
                    Timber.d("NZN_MOBILE_TRACKING: User denied location settings change")
                    MaterialDialog(requireActivity()).apply {
                        title(text = getString(R.string.setup_loc_settings))
                        message(text = getString(R.string.setup_loc_settings_msg))
                        positiveButton(text = getString(R.string.ask_again)) {
                            requestLocationPermissions()
                        }
                        negativeButton(text = getString(R.string.no_thanks))
                        cancelable(true)
                    }.show()
                }
            }
        }
    }

    /**
     * Switches the screen into tracking mode. It restarts the timer from the service's zeroTime,
     * seeds the route from readings already collected, clears any line and start marker from an
     * earlier call, then observes the readings to extend the line and move the camera. The !! on
     * persistentLocationService means callers must invoke it only with a connected service, as
     * both callers do.
     */
    private fun initLocationTrackingUI() {
        binding.title.visibility = View.GONE
        binding.description.visibility = View.GONE
        binding.titleBg.visibility = View.GONE
        persistentLocationService!!.run {
            // updateTime receives the timer's two values and writes them into the timer text.
            viewModel.startTimer(zeroTime, { millisUntilFinished, interval -> updateTime(millisUntilFinished, interval) })
            binding.startStopTxt.text = this@MobileTrackingFragment.getString(R.string.stop_save_session)
            //Plot route
            polylineOptions = PolylineOptions().apply {
                color(LPSessionManager.appContext.resources.getColor(com.zenribex.litpromx.modules.lpmain.R.color.red, null))
                // 3.5 dp converted to pixels; at density 2.0 the line is 7 px wide.
                width(3.5F * LPSessionManager.appContext.resources.displayMetrics.density)
            }
            val readings = bkReadingsLiveData.value?.map {
                LatLng(it.lat, it.lon)
            } ?: ArrayList()
            polylineOptions.addAll(readings)
            // Emptying the existing line and removing the old start marker avoids leftover
            // geometry when this runs again on the same map.
            polyline?.points = arrayListOf()
            viewModel.startMarker?.remove()

            //Only run this the first time the observer is notified
            var firstReading = true

            // Removing earlier observers keeps repeated calls, one per connection or start, from
            // handling each reading twice; firstReading is fresh for each call.
            bkReadingsLiveData.removeObservers(viewLifecycleOwner)
            // Only the last reading of each update is appended, and only if it differs from the
            // last stored point, so a repeated emission adds nothing. Points keep accumulating
            // while the map is null and are all drawn once it arrives.
            bkReadingsLiveData.observe(viewLifecycleOwner) { readings ->
                if (readings.isEmpty()) return@observe
                val latLng = LatLng(readings.last().lat, readings.last().lon)
                if (polylineOptions.points.lastOrNull() != latLng) polylineOptions.add(latLng)
                if (googleMap == null) return@observe
                if (polyline == null) {
                    // Created on the first reading after the map is ready, from options already
                    // holding the seeded points.
                    polyline = googleMap!!.addPolyline(polylineOptions)
                }
                polyline!!.points = polylineOptions.points
                googleMap!!.run {
                    // On the first reading the camera zooms to two levels below the map's maximum
                    // and a start marker is placed at the first route point.
                    if (firstReading) {
                        animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, maxZoomLevel -2))
                        firstReading = false

                        val startMarker = AppCompatResources.getDrawable(requireContext(), com.zenribex.sharedsync.R.drawable.circle_map_start_point)!!.toBitmap()
                        viewModel.startMarker =
                                addMarker(MarkerOptions().anchor(0.5F, 0.5F).position(polylineOptions.points.first()).icon(BitmapDescriptorFactory.fromBitmap(startMarker)))
                    } else {
                        // If the user has zoomed out to level 13 or below the camera zooms back
                        // in; otherwise it only pans and keeps the user's zoom.
                        if (cameraPosition.zoom <= 13) {
                            animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, maxZoomLevel -2))
                        } else {
                            animateCamera(CameraUpdateFactory.newLatLng(latLng))
                        }
                    }

                }
            }

        }
    }

    /**
     * Wires up the screen in order: rebind to a service already running, resolve the device UDID,
     * register both result launchers before the first permission request uses them, then hook back
     * navigation and the start/stop button.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        initTestingConfig()

        Timber.d("NZN_SERVICE: checking foregroundServiceRunning. persistentLocationService ${persistentLocationService}")
        // Rebinding lets the screen resume a session that kept running while the view was gone;
        // the UI catches up in onServiceConnected.
        if (foregroundServiceRunning()) {
            Intent(requireActivity(), PersistentLocationService::class.java).also { intent ->
                requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                serviceBound = true
            }
        }



        //Check for deep-link
        checkForIntent()

        //Setting the selectedDeviceUDID
        savedInstanceState?.run {
            // The UDID is resolved in order: deep link, then saved state, then arguments, each
            // overriding the last; the result is mirrored into LPSessionManager.
            viewModel.selectedDeviceUDID = getString("selectedDeviceUDID")!!
        }
        arguments?.run {
            viewModel.selectedDeviceUDID = getString("selectedDeviceUDID") ?: LPSessionManager.selectedDeviceUDID
            // Clearing arguments means a later recreation falls back to the saved state rather
            // than the original argument.
            arguments = null
        }
        LPSessionManager.selectedDeviceUDID = viewModel.selectedDeviceUDID

        initLocationPermissionCallback()
        initLocationSettingsCallback()
        requestLocationPermissions()

        captureBackNavigation()

        // If the service is not connected yet the label reads start, and initLocationTrackingUI
        // replaces it once the connection reports tracking.
        binding.startStopTxt.text = getString(if (persistentLocationService?.isTracking == true) R.string.stop_save_session else R.string.start_session)
        binding.startStopBtn.setOnTouchListener(this)
        binding.startStopBtn.setOnClickListener {
            if (persistentLocationService?.isTracking == true) {
                Timber.d("NZN_MOBILE_TRACKING: stopLocationUpdates()")
                stopLocationUpdates()
            } else {
                Timber.d("NZN_MOBILE_TRACKING: startLocationUpdates()")
                // Starting needs both the coarse permission and satisfied settings; otherwise the
                // permission and settings chain runs again and the user must tap once more.
                if (allPermissionsSatisfied()) {
                    if (!requestedGoogleMap) {
                        initGoogleMap()
                    }
                    startLocationUpdates()
                } else {
                    requestLocationPermissions()
                }
            }
        }
    }

    //Save selected deviceUDID
    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onSafeViewCreated when the view is recreated.
        outState.putString("selectedDeviceUDID", viewModel.selectedDeviceUDID)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        if (serviceBound) {
            requireActivity().unbindService(serviceConnection)
            serviceBound = false
        }
        super.onDestroyView()
    }

    override fun bind() = FragmentMobileTrackingBinding.inflate(layoutInflater)

    private fun allPermissionsSatisfied() = locationPermissionsSatisfied() && viewModel.locationSettingsSatisfied

    private fun initTestingConfig() {
    }

    private fun clearSessionCacheOnLongClick(view: View): Boolean {
        LPSessionManager.clearCache()
        return true
    }

    /**
     * Checks only the coarse permission, so an approximate-only grant already counts as satisfied.
     */
    private fun locationPermissionsSatisfied() = (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)

    /**
     * Delegates to the Animations touch helper with the alpha effect; its result tells the view
     * whether the touch was consumed.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?) = with(Animations) { view.onTouchEvent(motionEvent, "alpha") }

    /**
     * Entry point of the permission chain: with permission held it requests the map and, if
     * needed, checks settings; otherwise it asks for both fine and coarse so the user can choose
     * precise location.
     */
    internal fun requestLocationPermissions() {
        if (locationPermissionsSatisfied()) {
            if (!requestedGoogleMap) {
                initGoogleMap()
            }
            if (!viewModel.locationSettingsSatisfied) {
                checkLocationSettings()
            }
        } else {
            locationPermissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }

    /**
     * With a connected service it rebinds, tells the service to start tracking and draws the UI at
     * once; without one it starts the foreground service and binds, leaving the UI to
     * onServiceConnected once the service reports tracking.
     */
    private fun startLocationUpdates() {
        Intent(requireActivity(), PersistentLocationService::class.java).also { intent ->
            persistentLocationService?.let { locService ->
                //Bound already from foregroundServiceRunning()
                requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                serviceBound = true
                locService.startLocationTracking()
                initLocationTrackingUI()
            } ?: kotlin.run {
                // startForegroundService requires API 26 or later and obliges the service to call
                // startForeground soon after it starts.
                requireActivity().startForegroundService(intent)
                requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                serviceBound = true
            }
        }
    }

    /**
     * Resets the timer and label, shows the loading screen, then hands three callbacks to
     * endAndSaveSession: the first hides the loading screen, the second opens the offline QS flow
     * if an activity is attached, and the third unbinds. bindingNullable keeps them from touching
     * a destroyed view.
     */
    private fun stopLocationUpdates() {
        viewModel.cancelTimer()
        bindingNullable()?.startStopTxt?.text = getString(R.string.start_session)
        bindingNullable()?.loading?.showLoadingScreen(true)
        persistentLocationService?.run {
            endAndSaveSession({
                bindingNullable()?.loading?.showLoadingScreen(false)
            }, {
                activity?.let { SyncHelper.launchQSOffline(it) }
            }, {
                Timber.d("NZN_SERVICE: unbindService() locationService: $persistentLocationService")
                if (serviceBound) {
                    requireActivity().unbindService(serviceConnection)
                    serviceBound = false
                }
            })

        }
    }

    /**
     * Formats the second value minus the first, in milliseconds, as minutes:seconds:hundredths
     * padded to two digits. For 0 and 125250: 125.25 s gives 2 minutes, 5.25 s left, 5 whole
     * seconds and 25 hundredths, shown as 02:05:25. Minutes are not capped, and nothing is written
     * once the binding is gone.
     */
    @SuppressLint("SetTextI18n")
    private fun updateTime(startTime: Long, targetTime: Long) {
        val interval = (targetTime - startTime) / 1000.0
        val minutes = (interval / 60).toInt()
        val seconds = interval - minutes * 60
        val seconds_i = seconds.toInt()
        val decs = ((seconds - seconds_i) * 100).toInt()
        if (isBindingAvailable()) {
            binding.timer.text = "${minutes.toString().padStart(2, '0')}:${seconds_i.toString().padStart(2, '0')}:${decs.toString().padStart(2, '0')}"
        }
    }

    /**
     * Only requested after the coarse permission is held, which isMyLocationEnabled requires; the
     * readings observer starts drawing once this stores the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        googleMap.isMyLocationEnabled = true
    }

    /**
     * Replays a bundled JSON list of BKReading through BKOfflineIngester for the selected device.
     * The readings are decoded on the calling thread and ingested on Dispatchers.IO with a sync
     * record whose finished field is 1. The completion callback switches to Main to hide the
     * loading screen and open the offline QS flow.
     */
    private fun loadTestReadings(view: View) {
        val stream = requireContext().resources.openRawResource(R.raw.warehouse_loop_readings)
        val readings = stream.bufferedReader().readText()
        val bkreadings = Json.decodeFromString<List<BKReading>>(readings)
        // Close stream
        stream.close()
        Timber.d("BK TEST SESSION NUM READINGS ${bkreadings.size}")

        //Construct a fake BKSyncFinished
        BKBinUtils.BKSyncFinished().apply {
            finished = 1u
        }.also { fakeSyncFinished ->
            lifecycleScope.launch(Dispatchers.IO) {
                bkreadings.run {
                    BKOfflineIngester.addSyncData(LPSessionManager.selectedDeviceUDID, this, fakeSyncFinished) {
                        withContext(Dispatchers.Main) {
                            bindingNullable()?.loading?.showLoadingScreen(false)
                            SyncHelper.launchQSOffline(requireActivity())
                        }
                    }
                }
            }
        }
    }
}
