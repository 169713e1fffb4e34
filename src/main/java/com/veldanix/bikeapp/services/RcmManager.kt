/*
 * Manages RCM sessions for bikes reached through BCcuClient instances from
 * AndroidBleClientRegistry. It attaches an RCMListener to each client and watches the client's
 * connection status, then opens or closes a session for the garage entry that matches the client's
 * device address. open() replaces any running job with a coroutine that checks the bike's
 * connectivity and claim and records deviceId. That coroutine then either shows RcmActivity
 * directly or first starts the Brilabex launcher and waits up to five seconds for signalChannel().
 * close() cancels that job, clears the session state and reports to the Callback2 listener.
 */
package com.veldanix.bikeapp.services

import android.content.Context
import android.content.Intent
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.activity.RcmActivity
import com.veldanix.bikeapp.util.getEnabledUnit
import com.veldanix.bikeapp.util.BrilabexLauncher
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.veldanix.mobsdk.bccu.BCcuClient
import com.veldanix.mobsdk.bccu.rcm.HandlebarButton
import com.veldanix.mobsdk.bccu.rcm.RCMListener
import com.brilabex.navi.BrilabexEventHandler
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class RcmManager(
    private val context: Context,
    private val brilabexLogger: BrilabexLogger,
    private val brilabexEventHandler: BrilabexEventHandler,
    private val garageEntriesRepository: GarageEntryRepository,
    private val featureToggles: FeatureToggles,
    private val analyticsLogger: AnalyticsLogger,
    private val appSettingsRepository: AppSettings,
    private val inAppPurchaseRepository: BillingRepository,
    private val logger: AppLogger,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + Job())
) {

    /**
     * The one in-flight open coroutine; open() cancels the previous job before storing a new one,
     * and onRcmStateChanged reads isActive to tell whether opening is still in progress.
     */
    private var job: Job? = null
    /**
     * Device address of the bike owning the current session, or null when no session is open;
     * openRcmAsync sets it and close() clears it.
     */
    var deviceId: String? = null
    /**
     * Set when openRcmAsync commits to a session; startPendingRcmActivity launches RcmActivity
     * only while it is true, and close() resets it.
     */
    private var rcmPending: Boolean = false
    var listener: Callback2? = null
    /**
     * Result of the last canOpenRcm check, or null until an open gets that far.
     */
    var canOpen: Boolean? = null
        private set
    /**
     * Rendezvous channel: trySend in signalChannel succeeds only while openRcmAsync is suspended
     * in receive(), so a signal sent at any other time is dropped.
     */
    private val channel = Channel<Unit>()
    /**
     * Last client passed to openRcmAsync; close(resubscribe = true) uses it.
     */
    private var currentClient: BCcuClient? = null

    private val activeClients = mutableSetOf<RcmClientListener>()

    init {
        logger.log("RcmManager")
    }

    /**
     * Handles one client's RCM callbacks, moving each onto scope before reading or changing the
     * manager's state.
     */
    private inner class RcmClientListener(val bccuClient: BCcuClient) : RCMListener {

        /**
         * Returns the entry for this client's address only when isValid is true, otherwise null.
         */
        private fun findValidEntry(): GarageEntry? =
            garageEntriesRepository.findByDeviceId(bccuClient.deviceAddress).takeIf { it?.isValid == true }

        /**
         * Button releases count only while RCM is active on this client: with a listener set but
         * not enabled, RcmActivity is brought forward; with no listener, a session is opened for
         * the valid entry.
         */
        override fun onHandlebarButtonUp(button: HandlebarButton) {
            scope.launch {
                if (bccuClient.isRcmActive) {
                    listener?.run {
                        if (!isEnabled) {
                            bringRcmToForeground()
                        }
                    } ?: run {
                        findValidEntry()?.let {
                            open(it, bccuClient)
                        }
                    }
                }
            }
        }

        /**
         * Activation opens a session only when none exists, so a session held by another device is
         * kept; deactivation closes only the session belonging to this device.
         */
        override fun onRcmStateChanged(active: Boolean) {
            scope.launch {
                if (active) {
                    if (deviceId == null) {
                        findValidEntry()?.let {
                            open(it, bccuClient, logActivated = true)
                        }
                    }
                } else {
                    if (deviceId == bccuClient.deviceAddress) {
                        // Read before close(), because close() cancels the job and isActive then
                        // turns false; rcm_deactivated is logged only when opening had already
                        // finished.
                        val wasOpening = job?.isActive == true
                        close()
                        if (!wasOpening) {
                            logEvent("rcm_deactivated", findValidEntry())
                        }
                    }
                }
            }
        }
    }

    private val bleListener = object : AndroidBleClientRegistry.Listener {
        override fun onNewBccuClient(bCcuClient: BCcuClient) {
            scope.launch {
                // Collects for as long as scope lives; a disconnect of the session's device closes
                // it and logs rcm_lost_ble_connection, using the entry without a validity check.
                bCcuClient.connectionStatus.collectLatest { status ->
                    if (status.connectionState == ConnectionState.DISCONNECTED) {
                        if (deviceId == bCcuClient.deviceAddress) {
                            close()
                            logEvent("rcm_lost_ble_connection",
                                garageEntriesRepository.findByDeviceId(bCcuClient.deviceAddress))
                        }
                    }
                }
            }

            // The listener is kept in activeClients as well as registered on the client.
            val listener = RcmClientListener(bCcuClient)
            activeClients += listener
            bCcuClient.addRcmListener(listener)
        }
    }

    /**
     * Registers for new clients, then replays the clients the registry already knows so they get
     * the same listeners.
     */
    fun start() {
        AndroidBleClientRegistry.addListener(bleListener)
        AndroidBleClientRegistry.bccuClients.forEach { bleListener.onNewBccuClient(it) }

    }

    /**
     * Nothing is logged when bike is null; a missing VIN is sent as the text "null".
     */
    private fun logEvent(event: String, bike: GarageEntry?) {
        bike?.let {
            analyticsLogger.log(event, hashMapOf(
                "article_id" to bike.articleId,
                "vin" to (bike.vin ?: "null")
            ))
        }
    }

    /**
     * Restarts MainActivity in a new task; any failure is logged and not rethrown.
     */
    private fun returnToMain() {
        logger.info("tryFinishBrilabex")
        try {
            val launchIntent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(launchIntent)
        } catch (t: Throwable) {
            logger.error("could not finish brilabex: $t")
        }
    }

    private fun bringRcmToForeground() {
        logger.info("bringRcmToForeground")
        Intent(context, RcmActivity::class.java)
            .apply {
                this.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            .also { context.startActivity(it) }
    }

    /**
     * True when either repository check passes.
     */
    private fun isPurchased(): Boolean {
        return inAppPurchaseRepository.isFeatureSupported() || inAppPurchaseRepository.isReady()
    }

    /**
     * Needs all three navigation settings flags and a purchase, plus either the WhitelistFeatures
     * toggle or a non-empty VIN; for example, a null VIN with the toggle off gives false.
     */
    private fun canOpenRcm(bike: GarageEntry): Boolean {
        return  appSettingsRepository.navWelcomeShown && appSettingsRepository.navBrilabexOpenedAtLeastOnce
                && appSettingsRepository.navTermsAndConditionsAccepted && isPurchased()  && (featureToggles.isEnabled(
            FeatureFlag.WhitelistFeatures
        ) || !bike.vin.isNullOrEmpty())
    }

    private fun startPendingRcmActivity() {
        if (rcmPending) {
            logger.info("start Rcm activity")
            rcmPending = false
            Intent(context, RcmActivity::class.java)
                .apply {
                    this.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                .also { context.startActivity(it) }
        }
    }

    /**
     * Runs inside the job started by open(), so close() or a later open() can cancel it at either
     * delay or at receive().
     */
    private suspend fun openRcmAsync(bike: GarageEntry,
                             allowUnclaimed: Boolean,
                             logActivated: Boolean,
                             client: BCcuClient? = null){

        client?.let {
            currentClient = client
        }

        val connectivityUnit = bike.connectivityType().getEnabledUnit(featureToggles.enabledFeatures.value)

        // An unclaimed bike yields a null entry unless allowUnclaimed is set, which makes
        // claimedDeviceId null.
        val entry = if(bike.isClaimed() || allowUnclaimed) bike else null
        val claimedDeviceId = entry?.deviceId
        // The connectivity check comes before the claim check, so a non-BCCU bike logs an error
        // even when it is unclaimed.
        if(connectivityUnit != ConnectivityUnit.BCCU) {
            logger.error("tried to open RCM, for a bike which doesn't support RCM")
            return
        }
        logger.info("open RCM for device $claimedDeviceId")
        // With allowUnclaimed true, deviceId may be stored as null, and then the state and
        // disconnect handlers do not match this session.
        if(!allowUnclaimed && claimedDeviceId == null) {
            return
        }
        deviceId = claimedDeviceId
        rcmPending = true
        brilabexEventHandler.setResumeFromRCM(true)
        canOpen = canOpenRcm(bike)
        // When opening is not allowed, the launcher is skipped and RcmActivity is shown after the
        // same 500 ms delay.
        if (canOpen == false) {
            delay(500)
            startPendingRcmActivity()
            if (logActivated) {
                logEvent("rcm_activated", bike)
            }
            return
        }
        delay(500)
        BrilabexLauncher.startLauncherFromContext(
            context,
            brilabexLogger,
            brilabexEventHandler,
            MainActivity::class.java.name,
            bike._id
        )
        // A timeout returns null without throwing, so RcmActivity still starts after 5 s without a
        // signal; cancellation sends the user back to MainActivity and is rethrown so the job ends
        // cancelled.
        try {
           // waits up to 5 s for signalChannel()
           withTimeoutOrNull(5000) {
               channel.receive()
           }
        } catch (e: CancellationException) {
            returnToMain()
            throw e
        }
        startPendingRcmActivity()
        if (logActivated) {
            logEvent("rcm_activated", bike)
        }

    }

    /**
     * With notifyListener true and a known device, the listener gets that entry's _id; otherwise
     * it gets null.
     */
    fun close(notifyListener: Boolean = false, resubscribe: Boolean = false) {
        logger.info("close Rcm")
        brilabexEventHandler.setResumeFromRCM(false)
        // Cancelling while openRcmAsync waits on the channel triggers its returnToMain path.
        job?.cancel()
        rcmPending = false
        val closedId = deviceId
        deviceId = null
        if (notifyListener && closedId != null) {
            val closedEntryId = garageEntriesRepository.findByDeviceId(closedId)?._id
            listener?.onEvent(closedEntryId)
        } else {
            listener?.onEvent(null)
        }
        if (resubscribe) {
            currentClient?.resubscribeToIndication()
        }

    }

    /**
     * Cancels any earlier open before launching; an invalid entry leaves the new job with nothing
     * to do.
     */
    fun open(
        garageEntry: GarageEntry,
        client: BCcuClient? = null,
        allowUnclaimed: Boolean = false,
        logActivated: Boolean = false
    ) {
        job?.cancel()
        job = scope.launch {
            if (garageEntry.isValid) {
                openRcmAsync(
                    bike = garageEntry,
                    allowUnclaimed = allowUnclaimed,
                    logActivated = logActivated,
                    client = client
                )
            }
        }
    }


    /**
     * Releases openRcmAsync from its wait so it can start the pending RcmActivity before the
     * timeout.
     */
    fun signalChannel() {
        channel.trySend(Unit)
    }
}
