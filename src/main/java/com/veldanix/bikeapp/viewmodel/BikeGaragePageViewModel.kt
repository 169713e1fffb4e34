/*
 * Drives the page for one bike in the garage, on top of GaragePageViewModel. It binds the Realm
 * GarageEntry and rebuilds a GarageEntryWithModel whenever the entry or displayName changes. When
 * the entry's deviceId differs from the last one seen, it restarts a collector on the device's
 * connection status and refreshes the Bluetooth labels. A Bluetooth icon click first checks
 * runtime permissions, then either emits permissionRequestEvent or claims or navigates based on
 * the connection state. The change listener and observer registered in init are removed in
 * onCleared.
 */
package com.veldanix.bikeapp.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.GarageEntryWithModel
import com.veldanix.bikeapp.model.impl.GarageEntryWithModelImpl
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.CcuDeviceRepository
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.CuoFirmwareService
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.util.BikeConnectionState
import com.veldanix.bikeapp.util.ConnectedDevicesRepository
import com.veldanix.kmrc.request_response.Result
import com.veldanix.mob.ccu.CcuServiceEvent
import com.veldanix.mobsdk.getConnectionService
import io.realm.RealmChangeListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class BikeGaragePageViewModel(
    val garageEntryId: String,
    loginManager: LoginService,
    resolverRepository: BikeBackendApi,
    garageEntriesRepository: GarageEntryRepository,
    ccuDeviceRepository: CcuDeviceRepository,
    bikeModelDataRepository: BikeModelDataRepository,
    engineMapRepository: EngineMapRepository,
    logger: AppLogger?,
    analyticsLogger: AnalyticsLogger,
    userProfileRepository: UserProfileRepository,
    private val context: Context,
    featureToggles: FeatureToggles,
    cuoFirmwareService: CuoFirmwareService,
    private val garageService: GarageService,
    private val bluetoothClassicConnectionStateMonitor: ConnectedDevicesRepository
) :
    GaragePageViewModel(
        null,
        garageEntryId,
        loginManager,
        resolverRepository,
        garageEntriesRepository,
        ccuDeviceRepository,
        logger,
        analyticsLogger,
        userProfileRepository,
        bikeModelDataRepository,
        engineMapRepository,
        context,
        featureToggles,
        cuoFirmwareService,
        garageService,
        bluetoothClassicConnectionStateMonitor
    ) {

    // Event to request permissions
    val permissionRequestEvent = SingleLiveEvent<Unit>()

    /**
     * Held as a field so onCleared can remove this exact instance; observeForever has no lifecycle
     * owner, so the observer stays registered until it is removed.
     */
    private val titleObserver: Observer<String>

    /**
     * Last deviceId bound, starting at null: an entry whose deviceId is null on first bind does
     * not trigger refreshDeviceState, because null equals null.
     */
    private var deviceId: String? = null

    /**
     * The collector started by observeConnectionStatus, replaced on every new observation.
     */
    private var connectionStatusJob: Job? = null

    // The GarageEntryWithModel object must be updated every time the garageEntry object changes,
    // so we can't rely on the immutability of this withModel object.
    private var garageEntryWithModel: GarageEntryWithModel? = null

    init {
        logger?.log(BikeGaragePageViewModel::class.java.simpleName)
        logger?.debug("init")

        // Binds once up front, because the Realm listener below fires only on later changes; if
        // displayName has no value yet, garageEntryWithModel stays null here.
        garageEntry?.let { bindGarageEntry(it) }

        // Reading fields of a deleted (invalid) Realm object fails, so such updates are skipped.
        garageEntry?.addChangeListener(RealmChangeListener<GarageEntry> {
            if (it.isValid) {
                bindGarageEntry(it)
            }
        })

        // The garageEntryWithModel has to be updated when the displayName changes
        titleObserver = Observer<String> { newTitle ->
            garageEntry?.let { newGarageEntry ->
                garageEntryWithModel =
                    GarageEntryWithModelImpl(
                        newGarageEntry,
                        null,
                        newTitle
                    )
            }
        }
        // LiveData hands any current value to a new observer, so garageEntryWithModel is rebuilt
        // at once if displayName is already set.
        displayName.observeForever(titleObserver)
    }

    val settingsEvent = SingleLiveEvent<GarageEntryWithModel>()

    /**
     * Stores the new deviceId first so bindGarageEntry's comparison sees it on the next change,
     * then restarts status collection and refreshes the labels.
     */
    private fun refreshDeviceState() {
        deviceId = garageEntry?.deviceId

        observeConnectionStatus()
        updateBluetoothLabels()
    }

    /**
     * Android 12 (API 31) and later need both BLUETOOTH_SCAN and BLUETOOTH_CONNECT, while older
     * versions need ACCESS_FINE_LOCATION; if any required permission is missing, only
     * permissionRequestEvent fires and nothing connects.
     */
    override fun onBluetoothIconClicked() {
        // On Android 12+ we need to request the permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Check if the BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions were granted
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // Perform the Bluetooth button click action
                connectBluetoothDevice()
            } else {
                // Request the permissions if they were not granted
                permissionRequestEvent.postCall()
            }
        } else {
            // On Android 11 and below, we only need to check if the ACCESS_FINE_LOCATION permission was granted
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // Perform the Bluetooth button click action
                connectBluetoothDevice()
            } else {
                // Request the permission if it was not granted
                permissionRequestEvent.postCall()
            }
        }
    }

    /**
     * Runs the base handler, then acts on the current state: SUPPORTED claims the device and
     * CLAIMED opens the claim screen. Any other state, a null state or a null claimingService does
     * nothing.
     */
    fun connectBluetoothDevice() {
        super.onBluetoothIconClicked()
        logger?.verbose("onBluetoothIconClicked articleData: ${garageEntry}")
        when (bluetoothConnectionState.value) {
            BikeConnectionState.SUPPORTED -> claimingService?.claimDevice()
            BikeConnectionState.CLAIMED -> claimingService?.navigateToClaimScreen()
            else -> {}
        }
    }

    override fun onBikeFavoriteIconClicked() {
        super.onBikeFavoriteIconClicked()
        logger?.verbose("onBikeFavoriteIconClicked articleData: ${garageEntry}")
    }

    override fun onBikeSettingsIconClicked() {
        super.onBikeSettingsIconClicked()
        logger?.verbose("onBikeSettingsButtonClicked articleData: ${garageEntry}")
        logger?.info("onBikeSettingsButtonClicked")

        // Requires garageEntryWithModel to have been built (an entry existed and displayName had a
        // value); otherwise !! throws a NullPointerException.
        settingsEvent.value = garageEntryWithModel!!
    }

    override fun onCleared() {
        super.onCleared()
        // Removes every change listener on this entry, not only the one added in init.
        garageEntry?.removeAllChangeListeners()
        displayName.removeObserver(titleObserver)
    }

    /**
     * Example: if the stored deviceId is "A", a change to "B" restarts status collection, while
     * another change that keeps "A" only rebuilds the model.
     */
    private fun bindGarageEntry(value: GarageEntry) {
        displayName.value?.let {
            garageEntryWithModel = GarageEntryWithModelImpl(value, null, it)
        }

        // Refresh the device state only if the deviceId actually changes
        if (value.deviceId != this@BikeGaragePageViewModel.deviceId)
            refreshDeviceState()
    }

    /**
     * Cancels the previous job so that only one collector runs at a time. Null device params are
     * dropped, and transformLatest cancels the old service's status stream when new params arrive.
     */
    private fun observeConnectionStatus() {
        connectionStatusJob?.cancel()
        connectionStatusJob = viewModelScope.launch {
            deviceParamsFlow
                .mapNotNull { it?.let { params -> getConnectionService(params) } }
                .transformLatest { emitAll(it.connectionStatus) }
                .collect {
                    // Update the labels every time the status changes
                    garageEntry?.let { entry ->
                        if (entry.isValid) {
                            // The emitted status value itself is ignored; any emission triggers a
                            // label refresh, but only while the entry is still valid.
                            updateBluetoothLabels()
                        }
                    }
                }
        }
    }

    /**
     * Only logs a fixed message; the contents of error are not recorded.
     */
    override fun onError(error: Result) {
        logger?.error("Error getting the operating conditions from the bike")
    }

    /**
     * Events are only logged at verbose level; none changes state here.
     */
    override fun onEvent(ccuServiceEvent: CcuServiceEvent) {
        logger?.verbose("BikeGaragePageViewModel.onEvent $ccuServiceEvent")
    }
}
