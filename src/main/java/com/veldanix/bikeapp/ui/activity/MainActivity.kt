/*
 * Hosts the app's navigation, toolbar and shared app state, and acts as the host that the
 * analytics module calls through LPInterface, BKBLEInterface and RBBLEInterface. Network
 * availability is pushed into RaceFlagState and BikeAppState from a connectivity callback that is
 * registered in onCreate and unregistered in onDestroy. Each pause starts a two-minute timer that
 * ends in disconnectAll; a resume cancels the timer and asks for an autoconnect, while destroy
 * disconnects at once. The BikeKit and RaceBox services are bound on demand, and any delegate or
 * start callback given before binding finishes is held in a field and handed over in
 * onServiceConnected. RaceBox pairing and autoconnect mode are persisted through LPKeyValueData so
 * they can be read back after the activity is recreated.
 */
package com.veldanix.bikeapp.ui.activity

import belvino.navigateToIdSafely
import belvino.navigateToIdWithOptions
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.DisconnectAllCUOsAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.BleAutoconnectionService
import com.veldanix.bikeapp.services.FirebaseCloudMessagingService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachInitializer
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService as RidingCoachLogService
import com.veldanix.bikeapp.ui.fragment.compose.RidingCoachFragment
import com.veldanix.bikeapp.viewmodel.GarageEntryViewModel
import com.veldanix.databinding.ActivityMainBinding
import com.zenribex.litpromx.modules.ktmanalytics.ui.KTMFeedFragment
import com.zenribex.litpromx.modules.lpmain.session.BKBLEDelegate
import com.zenribex.litpromx.modules.lpmain.session.BKBLEInterface
import com.zenribex.litpromx.modules.lpmain.session.BKBLEService
import com.zenribex.litpromx.modules.lpmain.session.LPKeyValueData
import com.zenribex.litpromx.modules.lpmain.session.LPKeys
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.RBBLEDelegate
import com.zenribex.litpromx.modules.lpmain.session.RBBLEInterface
import com.zenribex.litpromx.modules.lpmain.session.RBBLEService
import com.zenribex.litpromx.modules.lpmain.session.RBStatus
import com.zenribex.litpromx.modules.lpmain.session.RaceboxMode
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.JWTInterface
import com.zenribex.litpromx.modules.lpmain.util.LPInterface
import app.motorsport.RaceFlagState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration.Companion.minutes

/**
 * Most interface methods only forward to a bound service through a nullable reference, so a call
 * made before binding completes, or after the service disconnects, does nothing.
 */
class MainActivity : AppCompatActivity(), LPInterface, BKBLEInterface, RBBLEInterface {

    companion object {
        const val TAG = "[MainActivity]"
    }

    private val viewModel: GarageEntryViewModel by viewModel()

    // Koin lazy objects
    private val logger: AppLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val ridingCoachSession: RidingCoachInitializer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val permissionManager: FeatureToggles by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val actionsHandler: DisconnectAllCUOsAction by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val navigationActions: ConnectBikeAction by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val sessionService: BleAutoconnectionService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val ridingCoachService: RidingCoachLogService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    lateinit var binding: ActivityMainBinding
    /**
     * Holds the pending delayed disconnect from onPause; onPause, onResume and onDestroy each
     * cancel it.
     */
    private var disconnectJob: Job? = null
    /**
     * Kept so that onDestroy can unregister the same callback instance that onCreate registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * These flags are set when bindService is called and tell onDestroy which connections to
     * unbind.
     */
    private var bkbleBound = false
    private var rbbleBound = false

    // The analytics BikeKit and RaceBox services, bound on the first start call of their screens.
    private var bkbleService: BKBLEService? = null
    private var bkbleDelegate: BKBLEDelegate? = null
    private var rbbleService: RBBLEService? = null
    private var rbbleDelegate: RBBLEDelegate? = null
    /**
     * Holds a start callback received before RBBLEService is bound; it runs once in
     * onServiceConnected and is then cleared.
     */
    private var rbbleStartCallback: (() -> Unit)? = null

    private val bkbleConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // The cast holds only for the local binder of BKBLEService, which is the only service
            // bound with this connection.
            val service = (binder as BKBLEService.LocalBinder).service
            bkbleService = service
            // Scanning starts only if initialize reports success; the delegate below is attached
            // either way.
            if (service.initialize()) {
                service.startScanning()
            }
            // Hands over a delegate that setDelegate stored before the service was available.
            bkbleDelegate?.let { service.setDelegate(it) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            bkbleService = null
        }
    }

    private val rbbleConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val service = (binder as RBBLEService.LocalBinder).service
            rbbleService = service
            service.initialize()
            // Wrapped in runCatching so that a throwing authEmail getter leaves userAccountEmail
            // unset instead of aborting the connection setup.
            runCatching { LPSessionManager.authEmail }.getOrNull()?.let { service.userAccountEmail = it }
            // Assigned even when no delegate is stored, which sets the service's delegate to null.
            service.delegate = rbbleDelegate
            rbbleDelegate?.onServiceReady()
            // Runs the callback left by startRBBLEService and clears it, so it fires once per
            // bind.
            rbbleStartCallback?.invoke()
            rbbleStartCallback = null
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            rbbleService = null
        }
    }


    /**
     * Subscribes this device to an FCM topic; the result is only logged in onTopicSubscribed.
     */
    private fun subscribeToTopic2(topic: String) {
        FirebaseMessaging.getInstance()
            .subscribeToTopic(topic)
            .addOnCompleteListener { onTopicSubscribed(topic, it) }
    }

    /** Update network state across the app. */
    private fun updateNetworkState(hasNetwork: Boolean) {
        // Both flags follow the latest callback, so whichever of onAvailable or onLost fires last
        // decides the value.
        RaceFlagState.enabled = hasNetwork
        BikeAppState.instance.visible = hasNetwork
    }

    fun setAppBarVisible(visible: Boolean) {
        if (visible)
            binding.appBarLayout.visibility = View.VISIBLE
        else
            binding.appBarLayout.visibility = View.GONE
    }

    /**
     * Sets the status text before navigating, so it changes even when navController is null and no
     * navigation takes place.
     */
    override fun navigateToLPAnalytics() {
        BikeAppState.instance.statusText = getString(R.string.riding_coach_sessionlist_title)
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
        viewModel.navController?.let {
            it.navigateToIdWithOptions(R.id.nav_ktm_analytics, navOptions)
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // With the NewGarage flag on, all of the custom back handling below is skipped.
        if (permissionManager.isEnabled(FeatureFlag.NewGarage)) {
            super.onBackPressed()
            return
        }

        val curDestination = viewModel.navController?.currentDestination
        // On the feed screen, back pops one destination and never switches tabs or finishes the
        // app.
        if ((curDestination as? FragmentNavigator.Destination)?.className == KTMFeedFragment::class.java.name) {
            viewModel.navController?.popBackStack()
        } else {
            val bottomNav = findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)
            bottomNav?.let {
                // Cases in order: garage tab visible closes the whole task; profile or settings
                // tab visible clicks the garage tab; any other visible tab, a hidden bar or a
                // missing view falls through to default back handling.
                if (it.visibility == View.VISIBLE && it.selectedItemId == R.id.navigation_graph_garage) {
                    finishAffinity()
                } else {
                    if (it.visibility == View.VISIBLE) {
                        // From the profile or settings tab, go back to the garage tab.
                        if (it.selectedItemId == R.id.navigation_graph_profile ||
                            it.selectedItemId == R.id.navigation_graph_settings) {
                            (it.findViewById<View>(R.id.navigation_graph_garage) as View).performClick()
                        }
                        else
                        {
                            super.onBackPressed()
                        }
                    }
                    else
                    {
                        super.onBackPressed()
                    }
                }
            } ?: run {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library needs installSplashScreen to be called before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Seeds the state once, because the callback below reports only changes that happen after
        // registration.
        updateNetworkState(connectivityManager.activeNetwork != null)

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                updateNetworkState(true)
            }

            override fun onLost(network: Network) {
                updateNetworkState(false)
            }
        }
        networkCallback = callback
        connectivityManager.registerDefaultNetworkCallback(callback)

        // Reset again in onNewIntent, so every fresh launch or new intent starts with it off.
        viewModel.enabled = false

        binding.toolbar.setNavigationOnClickListener { onNavigationClick() }

        // LPSessionManager gets its JWT from this suspend function, which returns what
        // viewModel.fetchUserNameOnMain returns.
        LPSessionManager.setJWTInterface(object : JWTInterface {
            override suspend fun getJWT(): String? {
                return viewModel.fetchUserNameOnMain()
            }
        })

        // The popup payload is ignored; launchWhenCreated holds the block until the lifecycle is
        // at least CREATED.
        FirebaseCloudMessagingService.registerPopupListener { _ ->
            lifecycleScope.launchWhenCreated {
                LPNotificationHandler.processRemoteLPNotification()
            }
        }

        subscribeToTopic2("AllDevices")
    }

    private fun onTopicSubscribed(topic: String, task: Task<Void>) {
        if (task.isSuccessful) {
            logger.info("[MainActivity] Subscribed to $topic")
        } else {
            logger.info("[MainActivity] Subscription failed with exception: ${task.exception}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds only the services that startBKBLEService or startRBBLEService actually bound.
        if (bkbleBound) unbindService(bkbleConnection)
        if (rbbleBound) unbindService(rbbleConnection)
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        logger.info("onDestroy() called")
        // Cancels any pending delayed disconnect, then disconnects right away instead of waiting
        // two minutes.
        disconnectJob?.cancel()
        actionsHandler.disconnectAll()

        ridingCoachService.cancelEngagementTimer()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls return this one rather than the
        // launching intent.
        setIntent(intent)
        viewModel.enabled = false
    }

    override fun onPause() {
        super.onPause()
        logger.info("onPause() called")
        // Cancels an earlier timer first, so at most one delayed disconnect is ever pending.
        if (disconnectJob?.isActive == true) {
            disconnectJob?.cancel()
        }
        // A standalone scope rather than lifecycleScope, so the pending disconnect keeps running
        // after the activity stops; only onResume, the next onPause or onDestroy cancels it.
        disconnectJob = CoroutineScope(Dispatchers.Main + Job())
            .launch {
                // Example: pausing at t and not resuming leads to disconnectAll at t plus two
                // minutes; resuming at t plus one minute cancels it.
                delay(2.minutes)
                actionsHandler.disconnectAll()
            }

        ridingCoachService.cancelEngagementTimer()
    }

    override fun onResume() {
        super.onResume()
        logger.info("onResume() called (${if (disconnectJob?.isActive == true) "disconnect job cancelled" else "disconnect happened in the meantime"})")
        // Cancelling is harmless when the job has already finished or was never started.
        disconnectJob?.cancel()

        sessionService.autoconnectLastConnected()
    }

    override fun setToolbarSubtitle(subtitle: String?, allCaps: Boolean) {
        // Locale.ROOT keeps the uppercase mapping independent of the device language; a null
        // subtitle becomes an empty string, and "garage" with allCaps becomes "GARAGE".
        val res = if (allCaps) { subtitle?.uppercase(Locale.ROOT) } else { subtitle } ?: ""
        BikeAppState.instance.subtitle = res
    }

    override fun setToolbarTitle(title: String?, allCaps: Boolean) {
        binding.run {
            // The same text goes to both the toolbar and BikeAppState.statusText.
            val res = if (allCaps) { title?.uppercase(Locale.ROOT) } else { title } ?: ""
            toolbar.title = res
            BikeAppState.instance.statusText = res
        }
    }

    override fun startRidingCoachSession() {
        // Set before the navController check, so the state changes even when no navigation is
        // possible.
        BikeAppState.instance.ready = true

        viewModel.navController?.run {
            val curDestination = currentDestination
            // Compares the current destination's fragment class name, so a repeated call does not
            // push a second coach screen.
            if ((curDestination as? FragmentNavigator.Destination)?.className != RidingCoachFragment::class.java.name) {
                // Don't navigate if we are already opened on the fragment.
                this.navigateToIdSafely(R.id.ridingCoachFragment)
            }
        }
    }


    override fun loggingForLITPro(origin: String, message: String, extraData: JsonObject?) {
        logger.info("[LITPro][$origin] message: $message. extraData: $extraData")
    }

    override fun receiveEventNotification(event: EventNotification, value: Any) {
        ridingCoachService.logRiderEvent(event, value)
    }

    override fun syncAnalysisStarted(syncID: String) {
        ridingCoachSession.markSyncProcessing(syncID = syncID)
    }

    override fun syncPermanentlyDeleted(syncID: String) {
        ridingCoachSession.deleteRcSession(syncID = syncID)
    }
    /**
     * The toolbar's navigation icon goes through the same back logic as the system back button.
     */
    private fun onNavigationClick() = this.onBackPressed()

    // BKBLEInterface: the BikeKit screens' calls, handed on to BKBLEService.

    override fun setDelegate(delegate: BKBLEDelegate) {
        // Stored so that onServiceConnected can attach it if the service is not bound yet.
        bkbleDelegate = delegate
        bkbleService?.setDelegate(delegate)
    }

    override fun startBKBLEService() {
        // Binds only while no service reference exists; BIND_AUTO_CREATE creates the service if it
        // is not running.
        if (bkbleService == null) {
            bindService(Intent(this, BKBLEService::class.java), bkbleConnection, Context.BIND_AUTO_CREATE)
            bkbleBound = true
        }
    }

    override fun removePairedBikeKit() {
        bkbleService?.removePairedBikeKit()
    }

    override fun powerDownBK() {
        bkbleService?.powerDownBikeKit()
    }

    override fun addPairedBikeKit(device: BluetoothDevice) {
        bkbleService?.addPairedBikeKit(device)
    }

    // RBBLEInterface: the RaceBox screens' calls, handed on to RBBLEService. The paired unit's
    // address is kept under RACEBOX_AUTOCONNECT, as the BikeKit's is under BIKEKIT_AUTOCONNECT.

    override fun startRBBLEService(callback: (() -> Unit)?) {
        // With the service already bound, the callback runs at once and nothing is stored.
        if (rbbleService != null) {
            callback?.invoke()
            return
        }
        // A second call made before the connection arrives overwrites the first call's stored
        // callback.
        rbbleStartCallback = callback
        bindService(Intent(this, RBBLEService::class.java), rbbleConnection, Context.BIND_AUTO_CREATE)
        rbbleBound = true
    }

    /**
     * Returns the default status while RBBLEService is not bound.
     */
    override val status: RBStatus
        get() = rbbleService?.status ?: RBStatus.getDefaultRBStatus()

    /**
     * Null when no address is stored, or when the Bluetooth manager or adapter is unavailable.
     */
    override fun previouslyPairedDeviceUDID(): String? =
        pairedRaceBoxAddress()?.let { address -> remoteDevice(address)?.let { getDeviceUDID(it) } }

    override fun setDelegate(delegate: RBBLEDelegate) {
        rbbleDelegate = delegate
        rbbleService?.delegate = delegate
    }

    override fun addPairedRaceBox(device: BluetoothDevice) {
        // The address is persisted even when the service is not bound, in which case no connection
        // is attempted.
        LPKeyValueData.putLPValue(this, LPKeys.RACEBOX_AUTOCONNECT, device.address)
        rbbleService?.connect(device)
    }

    override fun removePairedRaceBox() {
        // Unlike disconnect, this also removes the stored address, so previouslyPairedDeviceUDID
        // returns null afterwards.
        rbbleService?.disconnect()
        LPKeyValueData.removeLPValue(this, LPKeys.RACEBOX_AUTOCONNECT)
        LPKeyValueData.removeLPValue(this, LPKeys.RACEBOX_AUTOCONNECT_MODE)
        LPKeyValueData.removeLPValue(this, LPKeys.RACEBOX_AUTOCONNECT_MODE_UNTIL)
    }

    override fun connectPreviouslyPaired(udid: String) {
        // Nothing happens unless the service is bound, an address is stored, and the UDID matches
        // the one derived from that address.
        val service = rbbleService ?: return
        val address = pairedRaceBoxAddress() ?: return
        if (udid != previouslyPairedDeviceUDID()) return
        LPKeyValueData.putLPValue(this, LPKeys.RACEBOX_AUTOCONNECT_MODE, RaceboxMode.MANUAL.name)
        LPKeyValueData.removeLPValue(this, LPKeys.RACEBOX_AUTOCONNECT_MODE_UNTIL)
        // The persisted mode is written before connecting; the in-memory status is updated only
        // when connect returns true.
        if (service.connect(address)) {
            service.status.raceboxMode = RaceboxMode.MANUAL
            service.status.activeUntil = null
        }
    }

    override fun connectPreviouslyPaired(udid: String, timeoutInSeconds: Long) {
        val service = rbbleService ?: return
        val address = pairedRaceBoxAddress() ?: return
        if (udid != previouslyPairedDeviceUDID()) return
        // Example: timeoutInSeconds 90 gives activeUntil equal to the current time in milliseconds
        // plus 90000.
        val activeUntil = System.currentTimeMillis() + timeoutInSeconds * 1000L
        LPKeyValueData.putLPValue(this, LPKeys.RACEBOX_AUTOCONNECT_MODE, RaceboxMode.SMART.name)
        LPKeyValueData.putLPValue(this, LPKeys.RACEBOX_AUTOCONNECT_MODE_UNTIL, activeUntil)
        if (service.connect(address)) {
            service.status.raceboxMode = RaceboxMode.SMART
            service.status.activeUntil = activeUntil
        }
    }

    /**
     * Clears the mode keys but keeps RACEBOX_AUTOCONNECT, so the unit remains paired for a later
     * connectPreviouslyPaired.
     */
    override fun disconnect() {
        LPKeyValueData.removeLPValue(this, LPKeys.RACEBOX_AUTOCONNECT_MODE)
        LPKeyValueData.removeLPValue(this, LPKeys.RACEBOX_AUTOCONNECT_MODE_UNTIL)
        rbbleService?.disconnect()
    }

    override fun startRecording() {
        rbbleService?.setRecording(true)
    }

    override fun stopRecording() {
        rbbleService?.setRecording(false)
    }

    /**
     * The connected unit's UDID without a device; else the account hash joined to the given
     * unit's serial, in the form RBBLEService gives the connected one.
     */
    override fun getDeviceUDID(device: BluetoothDevice?): String {
        val service = rbbleService
        if (device == null) {
            // Without a device the result is the connected unit's UDID, or an empty string when
            // the service is unbound or returns null.
            return service?.deviceUDIDForConnectedPerp() ?: ""
        }
        // Uses "N/A" when the service is unbound or no account email has been set.
        val email = service?.userAccountEmail ?: "N/A"
        // Reading the device name can throw, for example when the Bluetooth connect permission is
        // missing, so the hardware address is used as a fallback.
        val name = runCatching { device.name }.getOrNull() ?: device.address
        return RBBLEService.deviceUDID(email, name)
    }

    override fun stopScanning() {
        rbbleService?.stopScanning()
    }

    override fun scanningForceEnabled(value: Boolean) {
        // true starts a scan and false stops one; both do nothing while the service is unbound.
        if (value) rbbleService?.startScanning() else rbbleService?.stopScanning()
    }

    /**
     * Reads the address saved by addPairedRaceBox.
     */
    private fun pairedRaceBoxAddress(): String? =
        LPKeyValueData.getPersistedString(this, LPKeys.RACEBOX_AUTOCONNECT)

    /**
     * Builds a BluetoothDevice from the stored address without scanning for it.
     */
    private fun remoteDevice(address: String): BluetoothDevice? =
        (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter?.getRemoteDevice(address)
}
