/*
 * Backs a garage page for one bike by turning a stored garage entry and its catalogue bike model
 * into LiveData and StateFlow values for the screen: title, subtitle, Bluetooth state and labels,
 * operating hours, engine map name, favorite flag and loading state. Construction runs the
 * property initialisers and init blocks in textual order. That order loads the bike model,
 * registers forever observers, and starts coroutines that follow the device connection service,
 * firmware updates and CUO vehicle status. Bike data changes flow through bikeDataObserver into
 * the title and Bluetooth labels. Favorite and existing flags are written to Realm first and then
 * sent to the garage backend. onCleared removes the forever observers and Realm listeners that
 * init registered.
 */
package com.veldanix.bikeapp.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import android.view.View
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.motorsport.RaceFlagState
import com.google.gson.Gson
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.ccu.OperatingConditionCallback
import com.veldanix.bikeapp.ccu.OperatingConditionRelay
import com.veldanix.bikeapp.ccu.RelayRegistry
import com.veldanix.bikeapp.extension.androidx.lifecycle.transformations.combineLatestEager
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.BikeData
import com.veldanix.bikeapp.model.GaragePageViewModelable
import com.veldanix.bikeapp.model.impl.AppBikeData
import com.veldanix.bikeapp.model.realm.CcuDevice
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.CcuDeviceRepository
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.ClaimCoordinator
import com.veldanix.bikeapp.services.CuoFirmwareService
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.services.ccuservices.CcuConnectionService
import com.veldanix.bikeapp.ui.MainApplication
import com.veldanix.bikeapp.util.BikeConnectionState
import com.veldanix.bikeapp.util.ConnectedDevicesRepository
import com.veldanix.bikeapp.util.parseDate
import com.veldanix.bikeapp.util.buildTitleWithYear
import com.veldanix.bikeapp.util.cleanArticleDescription
import com.veldanix.bikeapp.util.encodeEngineMap
import com.veldanix.bikeapp.util.getSupportedUnits
import com.veldanix.bikeapp.util.isUnitEnabled
import com.veldanix.bikeapp.util.tbt.TbtSessionHandler
import com.veldanix.bikeapp.util.toDeviceType
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.services.base.params.VehicleStatus
import com.veldanix.mob.services.isConnected
import com.veldanix.mob.services.isConnecting
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getBaseService
import com.veldanix.mobsdk.getConnectionService
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import resultutil.valueOrNull

/**
 * Subclasses may override transformToOperatingConditionsVisibility. All other view state lives
 * here, and the class itself receives CCU relay results as the OperatingConditionCallback passed
 * in claimDevice.
 */
abstract class GaragePageViewModel(
    articleId: String?,
    private val garageEntryId: String?,
    private val loginManager: LoginService,
    private val resolverRepository: BikeBackendApi,
    val garageEntriesRepository: GarageEntryRepository,
    val ccuDeviceRepository: CcuDeviceRepository,
    protected val logger: AppLogger?,
    val analyticsLogger: AnalyticsLogger,
    private val userProfileRepository: UserProfileRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val engineMapRepository: EngineMapRepository,
    private val context: Context,
    private val featureToggles: FeatureToggles,
    private val cuoFirmwareService: CuoFirmwareService,
    private val garageService: GarageService,
    private val bluetoothClassicConnectionStateMonitor: ConnectedDevicesRepository,
) : ViewModel(), GaragePageViewModelable, OperatingConditionCallback {

    init {
        logger?.log("GaragePageViewModel")
        logger?.debug("init")
    }

    /**
     * Set only by loadCcuDevice. Until that runs, claimDevice does nothing and CUO vehicle
     * statuses from the flow are dropped.
     */
    private var ccuDevice: CcuDevice? = null
    /**
     * Holds the latest persistence job from the CUO vehicle status flow, so a newer status can
     * cancel one that has not finished.
     */
    private var pendingJob: Job? = null
    /**
     * Relay acquired from RelayRegistry for the device's protocol and id. claimDevice needs both
     * this and ccuDevice to be non-null.
     */
    private var ccuConnection: OperatingConditionRelay? = null
    var claimingService: ClaimCoordinator? = null

    /**
     * Emits one event per loadBikeModel step: Loading first, then Succeeded or Failed.
     */
    val bikeModelFetchState = SingleLiveEvent<FetchBikeModelState>()
    val bikeReconnectEvent = SingleLiveEvent<Unit>()
    private val bikeDataLive = MutableLiveData<AppBikeData>()
    private val requestedImageSizeLive = MutableLiveData<Size>()
    private val imageLive = MutableLiveData<Bitmap>()
    private val customImageUrl = MutableLiveData<String>()
    private val titleLive = MutableLiveData<String>()
    private val displayNameLive = MutableLiveData<String>()
    private val subtitleLive = MutableLiveData<String>()
    /**
     * Starts hidden. bluetoothStateObserver copies the label visibility into it on every
     * connection state change.
     */
    private val bluetoothVisibilityLive = MutableLiveData(View.GONE)
    private val heartRateValueLive = MutableLiveData<String>()
    /**
     * Starts as UNSUPPORTED, so the Bluetooth label stays hidden until updateBluetoothState
     * resolves a real state.
     */
    val bluetoothConnectionStateLive = MutableLiveData(BikeConnectionState.UNSUPPORTED)
    val bluetoothLabelVisibilityLive = MutableLiveData(View.GONE)
    val bluetoothLabelTextLive = MutableLiveData<String>()
    val bluetoothLabelTextColorLive = MutableLiveData<Int>()
    val operatingConditionsVisibilityLive = MutableLiveData(View.GONE)
    /**
     * The "-" placeholders show until updateMappingName or updateOperatingHours posts a value.
     */
    private val operatingConditionsMappingNameLive = MutableLiveData("-")
    private val operatingConditionsOperatingHoursLive = MutableLiveData("-")
    private val bikeSupportsOperatingConditionsVisibilityLive = MutableLiveData<Int>()
    private val firmwareUpdateAvailable = MutableLiveData<Boolean>()
    private val isFavoriteLive = MutableLiveData(false)
    private val tbtPlusBikeLive = MutableLiveData<Int>()
    /**
     * Starts true because the bike model is fetched during construction. loadBikeModel clears it
     * whether the fetch succeeds or fails.
     */
    private val loadingIndicatorVisibleLive = MutableLiveData(true)
    val pendingArticleId = MutableLiveData<String>()

    override val requestedImageSize: MutableLiveData<Size> = requestedImageSizeLive
    override val image: LiveData<Bitmap> = imageLive
    override val title: LiveData<String> = titleLive
    override val subtitle: LiveData<String> = subtitleLive
    override val bikeNotConnected = SingleLiveEvent<Void>()
    override val bikeData: LiveData<AppBikeData> = bikeDataLive
    override val bluetoothVisibility: LiveData<Int> = bluetoothVisibilityLive
    override val bluetoothConnectionState: LiveData<BikeConnectionState> = bluetoothConnectionStateLive
    override val bluetoothLabelVisibility: LiveData<Int> = bluetoothLabelVisibilityLive
    override var heartRateValue: LiveData<String> = heartRateValueLive
    override val bluetoothLabelText: LiveData<String> = bluetoothLabelTextLive
    override val bluetoothLabelTextColor: LiveData<Int> = bluetoothLabelTextColorLive
    override val operatingConditionsVisibility: LiveData<Int> = operatingConditionsVisibilityLive
    override val operatingConditionsMappingName: LiveData<String> = operatingConditionsMappingNameLive
    override val operatingConditionsOperatingHours: LiveData<String> = operatingConditionsOperatingHoursLive
    override val bikeSupportsOperatingConditionsVisibility: LiveData<Int> = bikeSupportsOperatingConditionsVisibilityLive
    override val isFavorite: LiveData<Boolean> = isFavoriteLive
    override val isTbtPlusBike: LiveData<Int> = tbtPlusBikeLive
    override val loadingIndicatorVisible: LiveData<Boolean> = loadingIndicatorVisibleLive
    /**
     * Exposes the entry's firmwareUpdateAvailable flag as posted by loadGarageEntry.
     */
    override val settingsIndicatorVisible: LiveData<Boolean> = firmwareUpdateAvailable

    val connectionSuccessfulEvent = SingleLiveEvent<Unit>()
    val registerErrorEvent = SingleLiveEvent<String>()
    val establishingConnectionEvent = SingleLiveEvent<Boolean>()
    val bluetoothPairingEvent = SingleLiveEvent<Unit>()
    val alreadyClaimedEvent = SingleLiveEvent<Unit>()
    val firmwareAvailableEvent = SingleLiveEvent<Unit>()

    protected val displayName: LiveData<String> = displayNameLive

    /**
     * Read once here, before the properties below that capture it, so that deviceParamsFlow can
     * see the entry.
     */
    var garageEntry: GarageEntry? = garageEntryId?.let { garageEntriesRepository.findById(it) }

    private val bikeModelLive = MutableLiveData<BikeModel>()
    val bikeModelLiveData: MutableLiveData<BikeModel> = bikeModelLive

    /**
     * Built once at construction from the entry present then; a later reassignment of garageEntry
     * does not change this flow. With no entry the flow is empty, and every collector built on it
     * stays idle.
     */
    val deviceParamsFlow: Flow<DeviceParams> = garageEntry?.let { entry ->
        bikeModelLiveData.asFlow().mapNotNull { bikeModel ->
            val deviceId = entry.deviceId
            val deviceType = entry.connectivityType().toDeviceType()
            // A value is emitted only when the entry has both a device id and a known device type,
            // and the model lists at least one supported unit under the current feature flags.
            // Otherwise that bike model update is skipped.
            if (deviceId != null && deviceType != null &&
                !bikeModel.getSupportedUnits(featureToggles.enabledFeatures.value).isNullOrEmpty()
            ) {
                DeviceParams(deviceId, deviceType)
            } else {
                null
            }
        }
    } ?: emptyFlow()

    /**
     * VISIBLE only while the connection service for the current DeviceParams reports connected.
     * The connection state is read once per new DeviceParams rather than polled, and the value is
     * GONE until the first subscriber starts the lazy sharing.
     */
    override val hrmStatusVisibility: StateFlow<Int>? = deviceParamsFlow
        .map { params -> params.getConnectionService() }
        .transformLatest { service -> emit(service?.isConnected() == true) }
        .map { connected -> if (connected) View.VISIBLE else View.GONE }
        .stateIn(viewModelScope, SharingStarted.Lazily, View.GONE)

    init {
        logger?.verbose("init Live Data")
    }

    /**
     * Declared before the init block that registers it, because Kotlin runs initialisers in order
     * and the property would still be null otherwise. It recomputes the title, the operating
     * conditions visibility, the eTbT flag and the Bluetooth labels on each bike data change.
     */
    private val bikeDataObserver = Observer<BikeData> { bikeData ->
        garageEntry?.let {
            refreshTitleAndSubtitle(it, bikeData)
        }
        bikeSupportsOperatingConditionsVisibilityLive.value = transformToOperatingConditionsVisibility(bikeData)
        // Uses setValue, so bike data changes must be delivered on the main thread, as
        // observeForever callbacks are.
        tbtPlusBikeLive.value = if (bikeData.supportsEtbt) View.VISIBLE else View.GONE
        updateBluetoothLabels()
    }

    init {
        bikeData.observeForever(bikeDataObserver)

        // CUO bikes: store every vehicle status reported by the connection unit
        if (garageEntry?.hasCuo == true) {
            viewModelScope.launch {
                deviceParamsFlow
                    .map { params -> params.getConnectionService() }
                    .transformLatest { service -> emit(service?.vehicleStatus) }
                    .collect { vehicleStatus ->
                        val device = ccuDevice
                        if (vehicleStatus != null && device != null) {
                            // Cancelling first means a superseded status write cannot run after a
                            // newer one has been started.
                            pendingJob?.cancel()
                            pendingJob = launchDeviceStatusUpdate(device, vehicleStatus)
                        }
                    }
            }
        }
        viewModelScope.launch {
            deviceParamsFlow
                .map { params -> params.getConnectionService() }
                .transformLatest { service -> emit(service?.isConnected() == true) }
                .collect { connected ->
                    if (!connected) {
                        // A missing service counts as disconnected too, so the heart rate display
                        // is cleared whenever no connected service exists.
                        heartRateValueLive.postValue(null)
                    }
                }
        }

        // The firmware service reports each entry's update check; an update for this entry opens
        // the firmware dialog.
        viewModelScope.launch {
            cuoFirmwareService.updateFlow.collect { (entryId, available) ->
                if (available && entryId == garageEntryId) firmwareAvailableEvent.postCall()
            }
        }

        viewModelScope.launch {
            // Maps the current fetch state to the loading indicator, which is shown only while the
            // status is Loading.
            snapshotFlow { bikeModelFetchState.value }
                .filterNotNull()
                .collect { fetchState ->
                    setLoadingIndicatorVisible(fetchState.status == FetchBikeModelState.Status2.Loading)
                }
        }
    }

    /**
     * Yields the entry's custom image URL when one is set, and falls back to the bike data's front
     * image href otherwise. The value stays null while both are missing.
     */
    private val resolvedSubtitle: LiveData<String?> =
        combineLatestEager(bikeData, customImageUrl).map { (appBikeData, imageUrl) -> imageUrl ?: appBikeData?.frontImageHref }

    /**
     * Forwards each combined value into pendingArticleId through a coroutine, so the value arrives
     * posted, not synchronously.
     */
    private val labelObserver = Observer<String?> { articleId ->
        launchPostArticleJob(articleId)
    }

    init {
        // Starts the asynchronous model fetch for an explicit article id. loadGarageEntry later
        // starts another fetch for the entry's own article id.
        articleId?.let {
            loadBikeModel(articleId)
        }
        if (garageEntryId != null) {
            this.garageEntry = garageEntriesRepository.findById(garageEntryId)
        }
    }

    /**
     * Hides both Bluetooth visibilities only for UNSUPPORTED and shows them for every other state.
     * The text color comes from the state's colorRes.
     */
    private val bluetoothStateObserver = Observer<BikeConnectionState> { state ->
        bluetoothLabelVisibilityLive.value = if (state == BikeConnectionState.UNSUPPORTED) View.GONE else View.VISIBLE
        bluetoothVisibilityLive.value = bluetoothLabelVisibilityLive.value
        bluetoothLabelTextColorLive.value = state.colorRes
    }

    init {
        // Observers are registered here and in the block above with observeForever, so they stay
        // active until onCleared removes them.
        bluetoothConnectionState.observeForever(bluetoothStateObserver)
        garageEntry?.let {
            loadGarageEntry(it)
        }
        // Realm calls this listener on every change to the entry, which reruns loadGarageEntry or
        // drops the entry once it is deleted.
        garageEntry?.addChangeListener<GarageEntry> { entry ->
            onGarageEntryChanged(entry)
        }

        resolvedSubtitle.observeForever(labelObserver)
    }

    /**
     * A custom name becomes the title and the model with its year becomes the subtitle. Without a
     * name, the cleaned article description is the title and the edition and year form the
     * subtitle; an edition "R" with no year gives "R", and null bike data gives a null subtitle.
     */
    private fun refreshTitleAndSubtitle(entry: GarageEntry, bikeData: BikeData?) {
        if (!entry.name.isNullOrBlank()) {
            // Uses setValue, so the caller must be on the main thread. displayNameLive can then
            // post titleLive.value because it is already current.
            titleLive.value = entry.name!!
            subtitleLive.value = bikeData?.buildTitleWithYear()
        } else {
            titleLive.value = bikeData?.cleanArticleDescription() ?: ""

            subtitleLive.value =
                bikeData?.let {
                    listOfNotNull(
                        it.articleEdition,
                        it.modelYear?.toString()
                    ).joinToString(" ")
                }
        }
        displayNameLive.postValue(titleLive.value)
    }

    /**
     * The branches are checked in order, so an earlier match wins. A NAND-capable bike is
     * UNSUPPORTED even when connected, and a claimed CUO bike that is neither connected nor
     * connecting counts as OUT_OF_RANGE rather than CLAIMED. The second value of the pair is only
     * a reason text for the log.
     */
    private fun resolveBluetoothState(
        nandSupported: Boolean?,
        deviceId: String?,
        claimed: Boolean,
        connectivityUnit: ConnectivityUnit,
        enabledFeatures: Set<FeatureFlag>,
        tbtAddress: String
    ): Pair<BikeConnectionState, String> {
        val deviceType = connectivityUnit.toDeviceType()
        val deviceParams = if (deviceType != null && deviceId != null) DeviceParams(deviceId, deviceType) else null

        return when {
            nandSupported == true -> BikeConnectionState.UNSUPPORTED to "Nand"
            !connectivityUnit.isUnitEnabled(enabledFeatures) -> BikeConnectionState.UNSUPPORTED to "connectivity unit not allowed"
            // connected with this TbT
            tbtAddress.isNotEmpty() && tbtAddress == deviceId -> BikeConnectionState.CONNECTED to "connected via tbt"
            // connected with anyone
            deviceParams?.getConnectionService()?.isConnected() == true -> BikeConnectionState.CONNECTED to "connectionService connected"
            // in the process of connecting
            deviceParams?.getConnectionService()?.isConnecting() == true -> BikeConnectionState.CONNECTING to "connectionService connecting"
            claimed && deviceParams?.deviceType == DeviceType.CUO -> BikeConnectionState.OUT_OF_RANGE to "claimed and CUO"
            claimed -> BikeConnectionState.CLAIMED to "claimed"
            // default is still Supported unless any of the above happens
            else -> BikeConnectionState.SUPPORTED to "nothing else matches"
        }
    }

    /**
     * Sends the profile's CCU password and the device VIN through the relay, with this view model
     * as the callback.
     */
    private fun claimDevice() {
        val device = ccuDevice
        val connection = ccuConnection

        if (device != null && connection != null) {
            connection.request(
                loginManager.userProfile.ccuPassword,
                device.vin,
                this
            )
        }
    }

    private fun loadCcuDevice(entryId: String) {
        // If the entry has no device id, the fields are left unchanged. If the repository has no
        // such device, ccuDevice becomes null but any earlier relay is kept.
        garageEntriesRepository.findById(entryId)?.deviceId?.let { deviceId ->
            val device = ccuDeviceRepository.getDevice(deviceId)
            ccuDevice = device
            if (device != null) {
                ccuConnection = RelayRegistry.acquire(device.protocol, deviceId)
            }
        }
    }

    private fun onGarageEntryChanged(entry: GarageEntry) {
        // A deleted entry is no longer valid. Clearing the reference makes updateBluetoothLabels
        // and the favorite handlers return early.
        if (entry.isValid) {
            loadGarageEntry(entry)
        } else {
            this.garageEntry = null
        }
    }

    internal fun updateOperatingHours(
        operatingHoursText: String?
    ) {
        operatingConditionsOperatingHoursLive.postValue(
            if (operatingHoursText.isNullOrBlank()) {
                MainApplication.instance.resources.getString(R.string.operating_hours_not_available)
            } else {
                MainApplication.instance.resources.getString(
                    R.string.operating_hours_value,
                    String.format(Locale.ROOT, "%.1f", operatingHoursText.toDouble())
                )
            }
        )
    }

    private fun updateMappingName(mapName: String?) {
        operatingConditionsMappingNameLive.postValue(
            when {
                // An empty name counts as blank, which is how loadGarageEntry reports a missing
                // map id or an unknown map.
                mapName.isNullOrBlank() -> MainApplication.instance.resources.getString(R.string.last_uploaded_mapping_not_available)
                // marker stored by loadGarageEntry for the factory map
                mapName == "2131953510" -> MainApplication.instance.resources.getString(R.string.original_map)
                else -> mapName
            }
        )
    }

    private fun updateBluetoothState(garageEntry: GarageEntry) {
        // Requires the TbT handler to hold a non-null address, even an empty one, or this line
        // throws.
        val tbtAddress = TbtSessionHandler.connectedAddress.value!!
        // Only the local catalogue is consulted. If the model is not cached, NAND support is null
        // and does not force UNSUPPORTED.
        val bikeCatalogData = bikeModelDataRepository.findBikeModelByArticleId(garageEntry.articleId)?.let { AppBikeData(it.bikeModel) }

        val (connectionState, reason) = resolveBluetoothState(
            bikeCatalogData?.supportsNand,
            garageEntry.deviceId,
            garageEntry.isClaimed(),
            garageEntry.connectivityType(),
            featureToggles.enabledFeatures.value,
            tbtAddress
        )

        logger?.info("BT state ${connectionState.name} because '$reason'")

        // LiveData notifies observers even when the value is unchanged, so this check avoids
        // rerunning bluetoothStateObserver for the same state.
        if (bluetoothConnectionStateLive.value != connectionState) {
            bluetoothConnectionStateLive.value = connectionState
        }
    }

    private fun loadGarageEntry(garageEntry: GarageEntry) {
        // The model fetch is asynchronous, so the title below uses whatever bike data is already
        // held. bikeDataObserver refreshes it once the new data arrives.
        loadBikeModel(garageEntry.articleId)
        refreshTitleAndSubtitle(garageEntry, bikeDataLive.value)
        updateBluetoothLabels()
        postFavorite(garageEntry)
        customImageUrl.value = garageEntry.customImageUrl
        firmwareUpdateAvailable.postValue(garageEntry.firmwareUpdateAvailable)

        val customerId = loginManager.userProfile.customerId
        val lastUploadedEngineMap = engineMapRepository.getLastUploaded(garageEntry._id)

        // With no uploaded map this gives null. A FACTORY map id gives the marker that
        // updateMappingName recognises, and a null id gives an empty name. Any other map is named
        // only when its stored encoding still matches the uploaded hash; otherwise the value is
        // null.
        val lastUploadedEngineMapName = lastUploadedEngineMap?.run {
            when {
                mapId == "FACTORY" -> "2131953510"

                mapId == null -> ""

                else -> {
                    engineMapRepository.getEngineMap(mapId!!)?.takeIf {
                        it.encodeEngineMap() == mapHash
                    }?.name
                }
            }
        }
        val gson = Gson()
        updateMappingName(lastUploadedEngineMapName)

        // For CUO entries, operating hours come from the live drive time stream and from the
        // vehicle status updates, not from the cached JSON.
        if (garageEntry.hasCuo) {
            // Start collection of CUO data flows
            viewModelScope.launch {
                deviceParamsFlow
                    .map { params -> params.getBaseService() }
                    .transformLatest { service -> service?.let { TotalDriveTimeEmitter(this, it).emitTotalDriveTime() } }
                    .collect(DriveTimeCollector(this@GaragePageViewModel))
            }
        }
        // Runs on every reload, so the device and relay follow the entry's current device id.
        loadCcuDevice(garageEntry._id)
        if (!garageEntry.hasCuo) {
            // Gson returns null for a null JSON string, so a device without a stored status shows
            // "not available".
            val vehicleStatus = gson.fromJson(
                ccuDevice?.vehicleStatusJson,
                VehicleStatus::class.java
            )
            updateOperatingHours(vehicleStatus?.operationHours()?.total?.toString())
        }
    }

    /**
     * Stores the status JSON and its timestamp in one Realm transaction, then reuses onSuccess to
     * refresh the displayed hours. With no Realm instance, only the display is updated.
     */
    internal fun launchDeviceStatusUpdate(device: CcuDevice, vehicleStatus: VehicleStatus): Job = viewModelScope.launch {
        ccuDeviceRepository.realm?.executeTransaction {
            device.vehicleStatusJson = vehicleStatus.toString()
            device.vehicleStatusTs = Date()
        }
        onSuccess(vehicleStatus)
    }

    /**
     * Checks the local catalogue first. The backend is asked only when RaceFlagState is enabled
     * and authentication succeeds, and the model is taken from the second element of the returned
     * pair.
     */
    private fun loadBikeModel(articleId: String): Job = viewModelScope.launch {
        bikeModelFetchState.postValue(FetchBikeModelState(FetchBikeModelState.Status2.Loading))
        loadingIndicatorVisibleLive.postValue(true)

        var observedData =
            bikeModelDataRepository.findBikeModelByArticleId(articleId)?.bikeModel

        if (observedData == null && RaceFlagState.enabled) {
            val authResult = userProfileRepository.fetchAuthResult()
            if (!authResult.isFailed) {
                val bikeResponse = resolverRepository.findBikeModel(articleId)
                observedData = bikeResponse.valueOrNull()?.second
            }
        }

        if (observedData == null) {
            MainApplication.log("GaragePageViewModel")
            // A failed load carries a StabilityHolder as its error value, and no bike data is
            // posted.
            bikeModelFetchState.postValue(FetchBikeModelState(FetchBikeModelState.Status2.Failed, FetchBikeModelState.StabilityHolder()))
            loadingIndicatorVisibleLive.postValue(false)
        } else {
            logger?.verbose("observed data: $observedData")
            // The model is posted before bike data, and both are posted before Succeeded.
            bikeModelLive.postValue(observedData)
            bikeDataLive.postValue(AppBikeData(observedData))
            bikeModelFetchState.postValue(FetchBikeModelState(FetchBikeModelState.Status2.Succeeded))
            loadingIndicatorVisibleLive.postValue(false)
        }
    }

    private fun launchPostArticleJob(articleId: String?): Job = viewModelScope.launch {
        pendingArticleId.postValue(articleId)
    }

    private fun postFavorite(garageEntry: GarageEntry) {
        isFavoriteLive.postValue(garageEntry.isFavorite)
    }

    /**
     * The Realm write happens first, so the local favorite flag stays changed even if
     * authentication or the backend call fails. The entry must be non-null and a garage id must
     * exist, or the !! assertions throw.
     */
    private fun setFavoriteFlag(e: GarageEntry?, f: Boolean): Job = viewModelScope.launch {
        garageEntriesRepository.realm?.executeTransaction {
            e!!.isFavorite = f
            e.updatedAt = Date()
        }

        val authValue = userProfileRepository.fetchAuthResult().let {
            if (it.isFailed) {
                logger?.info("failed to set real bike and favorite flag authentication error")
                // return@launch ends only this coroutine and skips the backend update.
                return@launch
            }
            it.token ?: run {
                logger?.info("failed to set real bike and favorite flag authentication error")
                return@launch
            }
        }
        val garageId = userProfileRepository.getGarageId()!!
        val result = garageService.updateBikeDetails(
            authValue,
            e?.bikeId!!,
            garageId,
            e.name,
            e.vin,
            e.deliveryCertificateNumber,
            e.existing,
            f,
            e.deviceId,
            e.connectivityType(),
        )
        // The server's updatedAt replaces the local timestamp only when the response lists this
        // bike's id. Otherwise the local timestamp from the first transaction stays.
        result.onSuccess { data ->
            val updatedAt = data.data?.firstOrNull { dataRef ->
                dataRef?.bike?.bikeId == e.bikeId!!
            }?.updatedAt
            if (updatedAt != null) {
                garageEntriesRepository.realm?.executeTransaction {
                    e.updatedAt = parseDate(updatedAt)
                }
                logger?.info("favorite and real bike flag added successfully")
            } else {
                logger?.info("failed to set real bike and favorite flag DB")
            }
        }.onFailure {
            logger?.info("failed to set real bike and favorite flag DB")
        }
    }

    /**
     * Returns VISIBLE only for the listed segments, and only once a bike model is loaded with at
     * least one supported unit. For example, an Enduro bike whose model has not arrived yet gives
     * GONE.
     */
    open fun transformToOperatingConditionsVisibility(bikeData: BikeData): Int {
        logger?.verbose("transformToOperatingConditionsVisibility bikeData: $bikeData")
        if (bikeData.segment in arrayOf(
                "Mini",
                "Motocross",
                "Enduro",
                "Freeride",
                "Cross Country",
            )
        ) {
            bikeModelLiveData.value?.let { bikeModel ->
                val supportedDeviceTypes = bikeModel.getSupportedUnits(
                    featureToggles.enabledFeatures.value
                )
                if (!supportedDeviceTypes.isNullOrEmpty()) {
                    return View.VISIBLE
                }
            }
        }
        return View.GONE
    }

    /**
     * Does nothing without an entry. The AutoLogging text and color below replace the normal label
     * only for a connected CUO unit.
     */
    fun updateBluetoothLabels() {
        val garageEntry = this.garageEntry
        if (garageEntry != null) {
            updateBluetoothState(garageEntry)

            if (bluetoothConnectionState.value == BikeConnectionState.CONNECTED && garageEntry.connectivityType() == ConnectivityUnit.CUO) {
                val deviceAutoLoggingState = if (garageEntry.cuoAutoLoggingActivated) {
                    context.getString(R.string.settings_autologging_enable)
                } else {
                    context.getString(R.string.settings_autologging_disable)
                }

                val label = "AutoLogging\n$deviceAutoLoggingState"
                bluetoothLabelTextLive.postValue(label)
                // This value is posted, while bluetoothStateObserver set the state color
                // synchronously during updateBluetoothState. The posted AutoLogging color is
                // applied later and therefore wins.
                bluetoothLabelTextColorLive.postValue(
                    if (garageEntry.cuoAutoLoggingActivated) R.color.bluetooth_bike_3_connected else R.color.errorTextColor
                )
            }
        }
    }

    override fun onSuccess(vehicleStatus: VehicleStatus) {
        // The total hours are formatted to one decimal here and reformatted by
        // updateOperatingHours, which leaves a one-decimal value unchanged.
        val operatingHoursText = String.format(Locale.ROOT, "%.1f", vehicleStatus.operationHours().total.toDouble())
        updateOperatingHours(operatingHoursText)
    }

    /**
     * Persists the status reported through the callback on the main dispatcher. With no ccuDevice
     * loaded, the transaction changes nothing.
     */
    override fun onVehicleStatus(vehicleStatus: VehicleStatus) {
        viewModelScope.launch(Dispatchers.Main) {
            ccuDeviceRepository.realm?.executeTransaction {
                ccuDevice?.vehicleStatusJson = vehicleStatus.toString()
                ccuDevice?.vehicleStatusTs = Date()
            }
        }
    }

    override fun onBikeFavoriteIconClicked() {
        val garageEntry = this.garageEntry ?: return
        // Only the first favorite in the sorted list is taken as the current one, so the branches
        // below keep at most one bike marked.
        val oldFavorite = garageEntriesRepository.getGarageEntriesSorted()?.firstOrNull { it.isFavorite }

        if (oldFavorite == null) {
            // there was no favorite before, simply set this new one
            setFavoriteFlag(garageEntry, true)
        } else if (oldFavorite._id == garageEntry._id) {
            // deselect the favorite bike
            setFavoriteFlag(oldFavorite, false)
        } else {
            // deselect the old favorite
            setFavoriteFlag(oldFavorite, false)

            // Each setFavoriteFlag call launches its own job, so the two updates run as separate
            // coroutines.
            setFavoriteFlag(garageEntry, true)
        }
    }

    override fun onBikeSettingsIconClicked() {
        logger?.info("onBikeSettingsButtonClicked")
    }

    override fun onBluetoothIconClicked() {
        logger?.info("onBluetoothIconClicked")
    }

    override fun onOperatingConditionsClicked() {
        logger?.info("onOperatingConditionsClicked")
        // it holds the value read before either post, so only one branch runs even though
        // postValue applies later. Opening the panel also starts the device claim request.
        operatingConditionsVisibilityLive.value?.let {
            if (it == View.GONE) {
                operatingConditionsVisibilityLive.postValue(View.VISIBLE)
                claimDevice()
            }
            if (it == View.VISIBLE) {
                operatingConditionsVisibilityLive.postValue(View.GONE)
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setLoadingIndicatorVisible(loadingIndicatorVisible: Boolean) {
        loadingIndicatorVisibleLive.value = loadingIndicatorVisible
    }

    fun initClaimingService(bikeModel: BikeModel, fragment: Fragment) {
        logger?.info("init claiming service")
        // Without a garage entry id nothing is created, and claimingService keeps its previous
        // value.
        garageEntryId?.let {
            val connectionService = CcuConnectionService(
                context,
                bikeModel,
                logger,
            )
            viewModelScope.launch { connectionService.claimingEventsFlow.collect { status ->
                logger?.info("CcuConnectionService status: $status")
            } }
            viewModelScope.launch { connectionService.resultFlow.collect { status ->
                logger?.info("CcuConnectionService result: $status")
            } }
            viewModelScope.launch { connectionService.claimingInProgressFlow.collect { device ->
                logger?.info("CcuConnectionService connectionDevice: $device")
            } }
            // The three collector helpers each receive the connection service and this view model.
            // They run alongside the log-only collectors above.
            viewModelScope.launch { StatusFlowCollector(connectionService, this@GaragePageViewModel).run() }
            viewModelScope.launch { ResultFlowCollector(connectionService, this@GaragePageViewModel).run() }
            viewModelScope.launch { ConnectionFlowCollector(connectionService, this@GaragePageViewModel).run() }
            claimingService = ClaimCoordinator(
                bikeModel,
                it,
                fragment,
                garageEntriesRepository,
                loginManager,
                context,
                featureToggles,
                connectionService,
                analyticsLogger,
                bluetoothClassicConnectionStateMonitor
            )
        }
    }

    /**
     * Marks the entry as existing in Realm, then sends existing = true together with the entry's
     * current favorite flag. Authentication failure, timestamps and !! preconditions behave as in
     * setFavoriteFlag.
     */
    fun setIsFavorite2(e: GarageEntry?): Job = viewModelScope.launch {
        garageEntriesRepository.realm?.executeTransaction {
            e!!.existing = true
            e.updatedAt = Date()
        }

        val authValue = userProfileRepository.fetchAuthResult().let {
            if (it.isFailed) {
                logger?.info("[GaragePageViewModel] setIsFavorite() failed")
                return@launch
            }
            it.token ?: run {
                logger?.info("[GaragePageViewModel] setIsFavorite() failed")
                return@launch
            }
        }
        val garageId = userProfileRepository.getGarageId()!!
        val result = garageService.updateBikeDetails(
            authValue,
            e?.bikeId!!,
            garageId,
            e.name,
            e.vin,
            e.deliveryCertificateNumber,
            true,
            e.isFavorite,
            e.deviceId,
            e.connectivityType()
        )

        result.onSuccess { data ->
            val updatedAt = data.data?.firstOrNull { dataRef ->
                dataRef?.bike?.bikeId == e.bikeId!!
            }?.updatedAt

            if (updatedAt != null) {
                garageEntriesRepository.realm?.executeTransaction {
                    e.updatedAt = parseDate(updatedAt)
                }
                logger?.info("real bike flag added successfully")
            } else {
                logger?.info("failed to set real bike flag DB")
            }
        }.onFailure {
            logger?.error("[GaragePageViewModel] setIsFavorite() failed\n${it.message} ")
        }
    }

    override fun onCleared() {
        super.onCleared()

        logger?.verbose("onCleared")
        // These observers were registered with observeForever on the same LiveData instances, so
        // they must be removed here or the cleared view model would keep receiving updates.
        bikeDataLive.removeObserver(bikeDataObserver)
        resolvedSubtitle.removeObserver(labelObserver)
        bluetoothConnectionStateLive.removeObserver(bluetoothStateObserver)
        // Removes the Realm change listener added in init, so a cleared view model no longer
        // reloads on entry changes.
        garageEntry?.removeAllChangeListeners()
    }

    /**
     * Fetch progress posted by loadBikeModel. error is set only for Failed.
     */
    data class FetchBikeModelState(
        val status: Status2,
        val error: Any? = null
    ) {
        enum class Status2 { Loading, Succeeded, Failed }

        class StabilityHolder
    }

}
