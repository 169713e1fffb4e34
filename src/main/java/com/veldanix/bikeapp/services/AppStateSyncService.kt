/*
 * Keeps the shared BikeAppState singleton in line with the app's repositories, the device tracker,
 * feature toggles, billing and CUO firmware updates. Constructing the service starts every
 * observer through init. Device set changes, feature toggle changes and firmware update events are
 * collected in coroutineScope, and a billing listener rebuilds the subscription state on connect,
 * disconnect, purchase and price events. loadAppState copies stored garage entries, bike models,
 * riding coach sessions and the user profile into the state. When the device an open dialog waits
 * for connects, onConnectionStatusChanged either assigns it to the selected bike, running CUO
 * validation first, or resolves the bike model from the device's VIN.
 */
package com.veldanix.bikeapp.services

import android.content.Context
import androidx.compose.runtime.snapshotFlow
import androidx.preference.PreferenceManager
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeConnectionState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.MainViewState
import com.veldanix.bikeapp.ModuleType
import com.veldanix.bikeapp.RenewalPeriod
import com.veldanix.bikeapp.RideFormState
import com.veldanix.bikeapp.RidingCoachSubscriptionState
import com.veldanix.bikeapp.actions.ChangeDeviceIdAction
import com.veldanix.bikeapp.actions.ChangeVinAction
import com.veldanix.bikeapp.actions.ClaimCuAction
import com.veldanix.bikeapp.actions.SetFirmwareUpdateAvailableAction
import com.veldanix.bikeapp.actions.ValidateConnectivityUnitAction
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.errors.toBikeErrorCode
import com.veldanix.bikeapp.errors.toConnectionErrorCode
import com.veldanix.bikeapp.services.CuoDataService.ValidityStatus
import com.veldanix.bikeapp.model.dealerservice.getPreferredDealer
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.RCSession
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.CcuDeviceRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.util.BuildFlags
import com.veldanix.bikeapp.util.getEnabledUnit
import com.veldanix.bikeapp.util.isLc8Model
import com.veldanix.bikeapp.util.isNavigationAvailable
import com.veldanix.bikeapp.util.syncItems
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.ConnectionStatus
import com.veldanix.mob.services.status
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mob.type.OperationDurationUnit
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getConnectionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * All collaborators are injected, and the service keeps no mutable fields. It writes into
 * BikeAppState.instance or into a MainViewState passed in. The default scope runs on the main
 * dispatcher with a plain Job, so an uncaught failure in one launched collector cancels the scope
 * and with it the other collectors.
 */
class AppStateSyncService(
    internal val garageEntryRepository: GarageEntryRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val userProfileRepository: UserProfileRepository,
    private val ccuDeviceRepository: CcuDeviceRepository,
    private val rcSessionRepository: RCSessionRepository,
    private val featureToggles: FeatureToggles,
    internal val logger: AppLogger?,
    private val deviceTracker: DeviceTracker,
    private val claimCuAction: ClaimCuAction,
    private val changeDeviceIdAction: ChangeDeviceIdAction,
    internal val setFirmwareUpdateAvailableAction: SetFirmwareUpdateAvailableAction,
    private val cuoValidationService: CuoValidationService,
    private val cuoFirmwareService: CuoFirmwareService,
    private val changeVinAction: ChangeVinAction,
    private val validateConnectivityUnitAction: ValidateConnectivityUnitAction,
    private val billingRepository: BillingRepository,
    private val appSettings: AppSettings,
    private val androidContext: Context,
    internal val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {

    companion object {
        /**
         * Prefixed to most log lines; the two debug lines in onConnectionStatusChanged spell the
         * same text out literally.
         */
        private const val LOG_TAG = "[AppStateSyncService]"
    }

    /**
     * Runs inside the constructor, so the collectors and the billing listener already exist when
     * the constructor returns. This is safe to call here because every property it touches is a
     * constructor parameter and is already set.
     */
    init {
        observeStateFlows()
    }

    /**
     * Handles a successful device connection.
     * CUO devices are validated before being assigned, other devices are assigned directly.
     */
    private suspend fun handleDeviceConnected(
        deviceParams: DeviceParams,
        bikeId: String,
        bikeAppState: MainViewState
    ) {
        // Only CUO units go through validation; every other device type is assigned immediately
        // and the status dialog is replaced by its screen.
        when (deviceParams.deviceType) {
            DeviceType.CUO -> {
                validateCuoAndAssign(bikeId, bikeAppState, deviceParams)
            }
            else -> {
                assignDeviceToBike(bikeId, deviceParams.deviceId)
                bikeAppState.statusState.showScreen()
            }
        }
    }

    private suspend fun validateCuoAndAssign(
        bikeId: String,
        bikeAppState: MainViewState,
        deviceParams: DeviceParams
    ) {
        // When no listed bike has a vin equal to bikeId, this returns before the loading dialog is
        // shown, so the UI does not change.
        val garageEntry =
            BikeAppState.instance.itemListState.firstOrNull { it.vin == bikeId } ?: return
        bikeAppState.serviceResults.loadingState.showDialog()
        // first throws NoSuchElementException if no tracked entry carries exactly these device
        // params.
        val foundDevice =
            BikeAppState.instance.entries.first { it.deviceParams == deviceParams }
        // Each lambda suspends until the device's Compose state exposes a non-null VIN or bike
        // type. snapshotFlow re-reads that state on every snapshot change, so validation can wait
        // for values that arrive after the connection is reported.
        val result = cuoValidationService.validateGarageEntry(
            garageEntry.deviceName.value,
            BikeModelData().map(garageEntry.bike),
            { snapshotFlow { foundDevice.vinNumber }.filterNotNull().first() },
            { snapshotFlow { foundDevice.bikeType }.filterNotNull().first() }
        )
        // The result is stored before the loading state switches to its screen, so the screen
        // already reads the new result.
        bikeAppState.serviceResults.value = result
        bikeAppState.serviceResults.loadingState.showScreen()
        logger?.debug("$LOG_TAG CUO validation resulted in ${result.validityStatus.name} ")
        // For VALID, the device is assigned first, then the bike's VIN is replaced by the unit's
        // VIN when one was reported, then connectivity is validated. Only after that is the status
        // dialog closed.
        if (result.validityStatus == ValidityStatus.VALID) {
            assignDeviceToBike(bikeId, deviceParams.deviceId)
            result.cuoVin?.let {
                changeVinAction.changeVinById(bikeId, it)
            } ?: run {
                logger?.warning("$LOG_TAG CUO VIN is null, but VALID")
            }
            validateConnectivityUnitAction.validateConnectivity(bikeId)
            bikeAppState.statusState.showScreen()
            return
        } else if (result.validityStatus != ValidityStatus.WRONG_MODEL) {
            val connectionService = foundDevice.deviceParams?.getConnectionService()
            if (connectionService != null) {
                connectionService.disconnectService()
            } else {
                logger?.warning("$LOG_TAG could not disconnect device")
            }
            ErrorState.showError(
                bikeAppState.serviceResults.loadingState,
                result.validityStatus.toBikeErrorCode()
            )
            return
        }
        // WRONG_MODEL keeps the connection and tries to resolve the actual model in three steps:
        // the unit's VIN, then vehicle info, then the model by article number. A null at any step
        // ends with the same error code and leaves bikeModels untouched.
        val vinValue = result.cuoVin ?: return ErrorState.showError(
            bikeAppState.serviceResults.loadingState,
            result.validityStatus.toBikeErrorCode()
        )
        val vin = cuoValidationService.fetchVehicleInfo(vinValue) ?: return ErrorState.showError(
            bikeAppState.serviceResults.loadingState,
            result.validityStatus.toBikeErrorCode()
        )
        val model = cuoValidationService.fetchModelByArticle(
            vin.articleNumber()
        ) ?: return ErrorState.showError(
            bikeAppState.serviceResults.loadingState,
            result.validityStatus.toBikeErrorCode()
        )
        // The WRONG_MODEL error is shown whether or not the model was resolved. When it was
        // resolved, bikeModels already holds it by the time the error appears.
        bikeAppState.bikeModels.value = model.second
        ErrorState.showError(
            bikeAppState.serviceResults.loadingState,
            result.validityStatus.toBikeErrorCode()
        )
        return
    }

    /**
     * Writes the device id onto the bike before starting the claim, so the claim runs against a
     * bike that already carries the new device.
     */
    private fun assignDeviceToBike(bikeId: String, deviceId: String) {
        logger?.debug("$LOG_TAG assigning to bike with id $bikeId")
        logger?.debug("$LOG_TAG changing deviceId ...")
        changeDeviceIdAction.changeDeviceId(bikeId, deviceId)
        logger?.debug("$LOG_TAG claiming to cu ...")
        claimCuAction.claimBikeAsync(bikeId, true)
    }

    /**
     * Reacts to connection status changes of the device the current dialog is waiting for.
     */
    internal suspend fun onConnectionStatusChanged(
        deviceParams: DeviceParams,
        connectionStatus: ConnectionStatus
    ) {
        // Updates for any other device, or arriving while no dialog is shown, are ignored. States
        // other than CONNECTED and CONNECT_FAILED match no branch of the when below and do
        // nothing.
        val deviceId = deviceParams.deviceId
        val bikeAppState = BikeAppState.instance.dataState
        if (bikeAppState.statusState.isDialogShown() && bikeAppState.deviceParams == deviceParams) {
            val connectionStateObj = connectionStatus.connectionState.status()

            when {
                connectionStateObj.connectionState == ConnectionState.CONNECTED -> {
                    logger?.debug("[AppStateSyncService] connection to $deviceId succeeded")
                    // If a bike is already selected, the device is attached to it. If not, the
                    // bike model is worked out from the connected device instead.
                    val bikeId = bikeAppState.selectedId
                    if (bikeId != null) {
                        handleDeviceConnected(deviceParams, bikeId, bikeAppState)
                    } else {
                        loadSelectedBikeState(bikeAppState)
                    }
                }

                connectionStateObj.connectionState == ConnectionState.CONNECT_FAILED -> {
                    logger?.debug("[AppStateSyncService] connection to $deviceId failed (${connectionStateObj.connectionFailure})")
                    // The error code is derived from the reported failure reason and shown on the
                    // same status state that held the dialog.
                    ErrorState.showError(
                        bikeAppState.statusState,
                        toConnectionErrorCode(connectionStateObj.connectionFailure)
                    )
                }
            }
        }
    }

    private suspend fun loadSelectedBikeState(
        bikeAppState: MainViewState
    ) {
        // The dialog shown here is replaced on every exit path, either by showScreen or by one of
        // the showError calls below.
        bikeAppState.bikeModels.loadingState.showDialog()
        val foundDevice = bikeAppState.findMatchingModel() ?: return ErrorState.showError(
            bikeAppState.bikeModels.loadingState,
            ErrorCode2.accessor.bikeModelNotFound()
        )
        // Suspends until the device publishes a VIN; an empty or whitespace-only VIN passes this
        // point and is rejected just after.
        val vin = snapshotFlow {
            foundDevice.vinNumber
        }.filterNotNull().first()
        // A blank VIN ends the flow with an error and also drops the device's connection.
        if (vin.isBlank()) {
            ErrorState.showError(
                bikeAppState.bikeModels.loadingState,
                ErrorCode2.accessor.vinNotAvailable()
            )
            foundDevice.deviceParams?.getConnectionService()?.disconnectService()
            return
        }
        val vehicleInfo = cuoValidationService.fetchVehicleInfo(vin)
        if (vehicleInfo != null) {
            val model = cuoValidationService.fetchModelByArticle(vehicleInfo.articleNumber())
            if (model != null) {
                val foundBrand = model.second.brand

                // The model's brand is compared as a string with this build's brand id. Example:
                // on an internal build, a model of brand A on an app of brand B gives
                // brandMismatchInternal. If the brands are equal, or none of the three build flags
                // is set, the else branch publishes the model.
                val currentBrand = DefaultBrandNameSource().brandId.toString()
                when {
                    BuildFlags.isInternalBuild() && foundBrand != currentBrand ->
                        ErrorState.showError(
                            bikeAppState.bikeModels.loadingState,
                            ErrorCode2.accessor.brandMismatchInternal()
                        )

                    BuildFlags.isRetailBuild() && foundBrand != currentBrand ->
                        ErrorState.showError(
                            bikeAppState.bikeModels.loadingState,
                            ErrorCode2.accessor.brandMismatchRetail()
                        )

                    BuildFlags.isBetaBuild() && foundBrand != currentBrand ->
                        ErrorState.showError(
                            bikeAppState.bikeModels.loadingState,
                            ErrorCode2.accessor.brandMismatchBeta()
                        )

                    else -> {
                        bikeAppState.bikeModels.value = model.second
                        bikeAppState.bikeModels.loadingState.showScreen()
                    }
                }
                // Returns here so that the vehicleInfoNotFound error at the end is not shown after
                // a brand result or a published model.
                return
            } else {
                ErrorState.showError(
                    bikeAppState.bikeModels.loadingState,
                    ErrorCode2.accessor.bikeModelNotFound()
                )
                // Without a model, the device is disconnected and the method returns early. Only
                // when no connection service exists does control reach the final error below.
                val connectionService = foundDevice.deviceParams?.getConnectionService()
                if (connectionService != null) {
                    connectionService.disconnectService()
                    return
                }
            }
        }
        // Reached when no vehicle info was found, or when no connection service could be disconnected
        ErrorState.showError(
            bikeAppState.bikeModels.loadingState,
            ErrorCode2.accessor.vehicleInfoNotFound()
        )
        foundDevice.deviceParams?.getConnectionService()?.disconnectService()
    }

    private fun applyUserProfile(
        appState: BikeAppState,
        garageEntries: List<GarageEntry>,
        bikeModels: List<BikeModelData>,
        rcSessions: List<RCSession>,
        profile: UserProfile
    ) {
        // The user's regional settings and one welcome flag come from default shared preferences;
        // the other flags come from AppSettings.
        val prefs = PreferenceManager.getDefaultSharedPreferences(androidContext)
        appState.selectedDealer = profile.getPreferredDealer()
        appState.message = profile.garageId
        // A new RideFormState replaces the previous one entirely, so fields not set here return to
        // that type's defaults.
        appState.formState = RideFormState().apply {
            rawInput = profile._id
            labelText = profile.customerId
            distanceText = profile.ccuPassword
            noteText = profile.email
            timeText = profile.firstName
            speedText = profile.lastName
            costText = profile.nickName
            // If the key is unset, the default "Kilometers" matches none of the cases and the else
            // branch yields KILOMETER.
            unit = when (prefs.getString(
                "preferenceKey_regional_distanceUnitsFormat",
                "Kilometers"
            )) {
                "0" -> OperationDurationUnit.MILES
                "1" -> OperationDurationUnit.KILOMETER
                "2" -> OperationDurationUnit.MILES
                else -> OperationDurationUnit.KILOMETER
            }
        }

        // The item list is reconciled with the stored garage entries rather than rebuilt.
        // BikeModelMatcher receives both the model list and this service.
        appState.itemListState.syncItems(
            garageEntries,
            GarageEntryIdMatcher,
            GarageEntryMapper,
            BikeModelMatcher(bikeModels, this)
        )
        // Defaults to false when the preference was never written.
        appState.loading = prefs.getBoolean("SEB_WELCOME_SHOWN", false)
        appState.busy = appSettings.ridingCoachWelcomeScreenShown
        appState.enabled = appSettings.ridingCoachLeaderboardConsentShown
        appState.updating = appSettings.ridingCoachAutoLoggingScreenShown
        // Riding coach sessions are reconciled the same way, keyed through
        // RCSessionFilenameMatcher.
        appState.records.syncItems(
            rcSessions,
            RCSessionFilenameMatcher,
            RCSessionMapper,
            RCSessionStatusUpdater
        )
        appState.dialogState.isEnabled = appSettings.ridingCoachTermsAndConditionsAccepted
        appState.alertState.isLoading = appSettings.ridingCoachLeaderboardConsentAccepted
    }

    internal fun populateBikeState(
        bike: BikeScreenState,
        entry: GarageEntry,
        modelData: BikeModelData
    ) {
        with(bike) {
            // Null text fields from the entry become empty strings, so the UI never holds null for
            // them.
            vin = entry.bikeId ?: ""
            displayName = entry._id
            nickname.value = entry.name ?: ""
            this.bike = modelData.bikeModel
            deviceName.value = entry.vin ?: ""
            odometer.value = entry.deliveryCertificateNumber
            // Connectivity has to be set before alertState, because alertState is computed from
            // connectivity.value.
            connectivity.value =
                entry.connectivityType().getEnabledUnit(
                    featureToggles.enabledFeatures.value
                )
            // Example: a bike without CUO or BCCU whose model has navigation and is an LC8 model
            // gets ModuleType.LC8. With navigation but not LC8 it gets CCU2_STREET, and without
            // navigation it gets CCU2_OFFROAD.
            alertState.value =
                when (connectivity.value) {
                    ConnectivityUnit.CUO,
                    ConnectivityUnit.BCCU -> null

                    else -> {
                        if (modelData.bikeModel.isNavigationAvailable())
                            if (modelData.bikeModel.isLc8Model()) ModuleType.LC8 else ModuleType.CCU2_STREET
                        else
                            ModuleType.CCU2_OFFROAD
                    }
                }
            isConnecting = entry.isFavorite
            isActive = entry.isReallyConnected
            pinCode.value = entry.deviceId ?: ""
            isScanning = entry.firmwareUpdateAvailable
            // An unknown GPS antenna state counts as false.
            isPairing = entry.cuoHasGpsAntenna ?: false
            isBluetoothOn.value = entry.cuoAutoLoggingActivated
            isSynced.value = entry.suspensionSensorActivated
            statusText = entry.vin
            profile.setExpiryDate(entry.roadsideAssistanceServiceEndDate)
            profile.setRoadSideAssistanceType(entry.roadSideAssistanceType)
            profile.setRoadsideAssistanceCountryCode(entry.roadsideAssistanceCountryCode)
            syncedAt = entry.lastConnected
            // True when the entry has either an owner's manual or a CUO manual.
            isReady = entry.hasOwnersManual() || entry.hasCuoManual()
            // Null when the bike has no device id or the repository has no device for it.
            currentDialog = entry.deviceId?.let { deviceKey ->
                ccuDeviceRepository.getDevice(deviceKey)?.let {
                    BikeConnectionState().apply {
                        this.deviceId = it._id
                        firmwareVersion = it.vehicleStatusJson
                        lastSeen = it.vehicleStatusTs
                        deviceAddress = it.vin
                        serialNumber = it.ccuId
                    }
                }
            }
        }
    }

    private fun updateSubscriptionState() {
        // Either price may be null; in that case no saving is computed below.
        val basicPrice = billingRepository.getBasicPrice()
        val premiumPrice = billingRepository.getPremiumPrice()
        // The saving is the basic price over twelve months minus the premium price, and only when
        // both share a currency. Example: basic 4.99 and premium 49.99 in one currency give 59.88
        // − 49.99 = 9.89. Mismatched currencies give null.
        val diff = if (basicPrice != null
            && premiumPrice != null
            && basicPrice.currencyCode == premiumPrice.currencyCode
        )
            BillingRepository.PriceInfo(
                price = (basicPrice.price * 12.0) - premiumPrice.price,
                currencyCode = basicPrice.currencyCode
            )
        else
            null
        // The renewal period is ANNUALLY when subscribed, otherwise MONTHLY when billing is
        // available, otherwise NONE.
        BikeAppState.instance.resultState.value =
            RidingCoachSubscriptionState(
                if (billingRepository.isSubscribed())
                    RenewalPeriod.ANNUALLY
                else if (billingRepository.isBillingAvailable())
                    RenewalPeriod.MONTHLY
                else
                    RenewalPeriod.NONE,
                billingRepository.isPurchasePending(),
                basicPrice,
                premiumPrice,
                diff
            )
        // Replaces the loading dialog that observeStateFlows shows for non-premium users, and runs
        // only after the new value is set.
        BikeAppState.instance.resultState.loadingState.showScreen()
    }


    fun loadAppState() {
        logger?.info("$LOG_TAG: load app state")
        // the signed-in account's whitelist (remote config's allowed accounts) before the screens read the features
        featureToggles.refreshWhitelist()
        // The profile is applied only when all four repositories return non-null. If any of them
        // returns null, nothing in the state changes.
        garageEntryRepository.getAllGarageEntries()?.let { garageEntries ->
            bikeModelDataRepository.getAllBikeModels()?.let { bikeModels ->
                val bikeModelList = bikeModels.toList()
                userProfileRepository.getUserProfile()?.let { userProfile ->
                    rcSessionRepository.getAllSessions()?.let { rcSessions ->
                        applyUserProfile(
                            BikeAppState.instance,
                            garageEntries,
                            bikeModelList,
                            rcSessions,
                            userProfile
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts collecting the connectivity, feature toggle and firmware update flows
     * and registers the purchase listener that keeps the subscription state up to date.
     */
    fun observeStateFlows() {
        // collectLatest cancels a sync still running for an older device set as soon as a newer
        // set is emitted.
        coroutineScope.launch {
            deviceTracker.devices.collectLatest {
                DeviceSetSyncCoroutine(this@AppStateSyncService).sync(it)
            }
        }

        coroutineScope.launch {
            // Here too, a new feature set cancels the collector's handling of the previous one.
            featureToggles.enabledFeatures
                .collectLatest(AppStateSyncCollector())
        }

        // Premium users get the subscription state right away. Everyone else sees a loading dialog
        // until a billing listener event computes it.
        if (billingRepository.isPremium()) {
            updateSubscriptionState()
        } else {
            BikeAppState.instance.resultState.loadingState.showDialog()
        }
        billingRepository.addListener(object : BillingRepository.PurchaseListener {
            override fun onConnect() = updateSubscriptionState()
            override fun onDisconnect() = updateSubscriptionState()
            override fun onPurchaseSuccess() = updateSubscriptionState()
            override fun onPriceChanged() = updateSubscriptionState()
            // Billing errors leave the subscription state as it was, including an open loading
            // dialog.
            override fun onError() {
            }
        })
        // the store's and the backend's purchases, whose listener events set the subscription state
        billingRepository.fetchPurchases()
        coroutineScope.launch {
            // Uses plain collect, so each firmware update event is handled in order and none is
            // cancelled by a later one.
            cuoFirmwareService.updateFlow.collect(ConnectivityPairCollector(this@AppStateSyncService))
        }
    }
}
