/*
 * Drives a firmware update of a CUO unit through the UpdateState machine. It checks the backend
 * for a newer build, or falls back to a cached or user-picked binary, then downloads it and pushes
 * it over the CUO's own Wi-Fi. On older schema versions it triggers execution over RPC, then
 * follows flashing, reboot and the reported firmware version to decide the outcome. Every state
 * change goes through transitionTo, which resets the shared LiveData fields and lets
 * updateUiForState turn on what the new state shows. Flows collected from init and four
 * cancellable timer jobs move the machine forward or fail it, and the state stays null until
 * initialize runs.
 */
package com.veldanix.bikeapp.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.CuoData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.BleAutoconnectionService
import com.veldanix.bikeapp.services.CuoFirmwareService
import com.veldanix.bikeapp.util.BluetoothHelper
import com.veldanix.bikeapp.util.BuildFlags
import com.veldanix.bikeapp.util.buildDeviceParams
import com.veldanix.bikeapp.util.parseDottedVersion
import com.veldanix.bikeapp.util.toSpanned
import com.veldanix.mob.CheckForCuoFirmwareUpdateQuery
import com.veldanix.mob.bt.BleClientRegistry
import com.veldanix.mob.resolver.exceptions.ResolverException
import com.veldanix.mob.services.ConnectionStatus
import com.veldanix.mob.services.OtaService
import com.veldanix.mob.services.isConnected
import com.veldanix.mob.services.rpc.CuoWifiCredentialManager
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.cuo.CuoWifiManager
import com.veldanix.mobsdk.cuo.CuoWifiManager.CuoWifiManagerCallback.ErrorCode
import com.veldanix.mobsdk.cuo.WiFiCredentials
import com.veldanix.mobsdk.getBaseService
import com.veldanix.mobsdk.getConnectionService
import com.veldanix.mobsdk.getOtaService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.motorsport.RaceFlagState
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

/**
 * Besides holding the screen state, the class is the CuoWifiManagerCallback for the Wi-Fi part of
 * the upload: the overrides further down react to connect, disconnect and error events and
 * continue the state machine from them.
 */
class CuoOtaUpdateViewModel(
    private val appContext: Context,
    garageEntryId: String,
    private val garageEntriesRepository: GarageEntryRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val logger: AppLogger?,
    private val autoconnectService: BleAutoconnectionService,
    private val resolverRepository: BikeBackendApi,
    private val userProfileRepository: UserProfileRepository,
    private val cuoFirmwareService: CuoFirmwareService,
    private val analyticsTracker: AnalyticsLogger,
    private val featureToggles: FeatureToggles,
    private val bluetoothUtil: BluetoothHelper
) : ViewModel(), CuoWifiManager.CuoWifiManagerCallback {

    companion object {
        // Up to this RPC schema version the update has to be executed explicitly after the upload
        private const val MAX_SCHEMA_VERSION_FOR_EXECUTE_UPDATE = 87.0
        /**
         * Armed by resetReconnectTimeout once the upload has ended; if the state is still
         * EXECUTE_UPDATE after 30 s, onExecuteUpdateTimeout fails the update.
         */
        private const val EXECUTE_UPDATE_VIA_WIFI_TIMEOUT_MS = 30000L
        /**
         * Flash watchdog that ProgressCollector restarts on every progress value while FLASHING,
         * so it fires only after 90 s without progress, not after 90 s of flashing in total.
         */
        private const val FLASHING_TIMEOUT_MS = 90000L
        /**
         * Upper bound shared by the expected-version wait and the reboot wait; both poll every 500
         * ms, so each gives up after about 120 polls.
         */
        private const val FLASH_RECONNECT_TIMEOUT_MS = 60000L
        /** The CUO's address on its own Wi-Fi; the setting bikeapp.cuo.host points runs and tests elsewhere (loopback). */
        internal val WIFI_BASE_URL: String = System.getProperty("bikeapp.cuo.host") ?: "10.0.0.1"
        /**
         * The same name is used for the upload and for the executeUpdate RPC, so both calls keep
         * referring to one file.
         */
        private const val OTA_FILE_NAME = "ota_update.bin"
    }

    /**
     * Set to developerOptionsEnabled only in the idle and result states; transitionTo hides it on
     * every change.
     */
    val debugInfoVisible = MutableLiveData<Boolean>()
    var actionButtonEnabled = MutableLiveData<Boolean>(false)
    var titleRes = MutableLiveData<Int>(R.string.bluetooth_label_connecting)
    /**
     * Starts with the already-updated text; transitionTo clears it, the per-state branches refill
     * it, and ProgressCollector overwrites it with a percentage.
     */
    var statusText =
        MutableLiveData<String>(appContext.getString(R.string.ota_already_updated))
    var messageText = MutableLiveData<String>("")
    var changelogText = MutableLiveData<Spanned>(SpannedString.valueOf(""))
    var firmwareVersionText = MutableLiveData<String>("")
    var currentVersionText = MutableLiveData<String>("")

    /**
     * Decided once at construction from the build flags: visible in beta and internal builds,
     * invisible otherwise.
     */
    var connectionHintVisibility = MutableLiveData<Int>(
        if (BuildFlags.isBetaBuild() || BuildFlags.isInternalBuild()) View.VISIBLE else View.INVISIBLE
    )
    /**
     * Visible only in retail builds; nothing in this class changes it later.
     */
    var progressVisibility = MutableLiveData<Int>(
        if (BuildFlags.isRetailBuild()) View.VISIBLE else View.INVISIBLE
    )
    var progressValue = MutableLiveData<Int>(0)
    var uploadProgressVisibility = MutableLiveData<Int>(View.INVISIBLE)
    var updateButtonVisibility = MutableLiveData<Int>(View.INVISIBLE)
    var secondaryButtonVisibility = MutableLiveData<Int>(View.INVISIBLE)
    var doneButtonVisibility = MutableLiveData<Int>(View.INVISIBLE)
    var flashProgressVisibility = MutableLiveData<Int>(View.INVISIBLE)
    var downloadProgressVisibility = MutableLiveData<Int>(View.INVISIBLE)
    /**
     * The Wi-Fi events are posted by handleWifiErrorCode and onError; uploadFinishedEvent follows
     * every upload attempt in onWiFiConnected, whether it succeeded or not.
     */
    val wifiDisabledEvent = SingleLiveEvent<Unit>()
    val wifiApEnabledEvent = SingleLiveEvent<Unit>()
    val wifiConnectFailedEvent = SingleLiveEvent<Unit>()
    val wifiStartErrorEvent = SingleLiveEvent<Unit>()
    val wifiPreparingEvent = SingleLiveEvent<Unit>()
    val uploadFinishedEvent = SingleLiveEvent<Unit>()
    val wifiConnectCanceledEvent = SingleLiveEvent<Unit>()
    val bluetoothUnavailableEvent = SingleLiveEvent<Unit>()
    val readyToUploadEvent = SingleLiveEvent<Unit>()
    /**
     * Carries the localized error text that updateUiForState posts for the failed check, download
     * and update states.
     */
    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * The typical path runs CHECKING_FOR_UPDATE, UPDATE_AVAILABLE, DOWNLOADING, DOWNLOADED,
     * UPLOADING, EXECUTE_UPDATE, FLASHING, WAIT_FOR_REBOOT, UPDATE_SUCCESSFUL;
     * WAIT_FOR_EXPECTED_VERSION replaces the reboot wait when a reconnect finds flashing no longer
     * active.
     */
    enum class UpdateState {
        INITIAL,
        CHECKING_FOR_UPDATE,
        CHECK_FAILED,
        UPDATE_AVAILABLE,
        NO_UPDATE_AVAILABLE,
        DOWNLOADING,
        DOWNLOADED,
        DOWNLOAD_FAILED,
        UPLOADING,
        EXECUTE_UPDATE,
        FLASHING,
        WAIT_FOR_EXPECTED_VERSION,
        WAIT_FOR_REBOOT,
        UPDATE_COMPLETED_WITH_WARNING,
        UPDATE_SUCCESSFUL,
        UPDATE_FAILED
    }

    /**
     * Null until the first transitionTo; the reconnect handlers, collectors and timeouts all read
     * it so that events arriving after the machine has moved on are ignored.
     */
    private var state: UpdateState? = null
    /**
     * Filled by refreshCuoInfo and used only as an analytics field, where null becomes the text
     * "null".
     */
    private var vin: String? = null

    /**
     * Looked up once in init; a lookup that returns null throws there, so the view model cannot
     * exist without its garage entry.
     */
    private val garageEntry: GarageEntry
    /**
     * Only set when the device parameters describe a CUO; used for the schema-version check in
     * executeUpdate and for switching the CUO's Wi-Fi off.
     */
    private val rpcClient: RPCClient?

    private val bikeModel: BikeModelData?
    private val deviceParams: DeviceParams?


    private var errorReported = false
    /**
     * Timer for the EXECUTE_UPDATE phase; updateUiForState cancels it whenever the new state is
     * anything else.
     */
    private var reconnectTimeoutJob: Job? = null

    /**
     * Flash watchdog job; updateUiForState cancels it whenever the new state is not FLASHING,
     * which onFlashTimeout relies on.
     */
    private var flashTimeoutJob: Job? = null

    /**
     * Polling job of startExpectedVersionWait, cancelled on leaving WAIT_FOR_EXPECTED_VERSION.
     */
    private var expectedVersionJob: Job? = null

    /**
     * Polling job of startRebootWait, cancelled on leaving WAIT_FOR_REBOOT.
     */
    private var rebootWaitJob: Job? = null

    /**
     * Read from the config state in initialize; decides whether the idle and result states show
     * the debug info.
     */
    private var developerOptionsEnabled = false

    /**
     * Binary to upload, set by a download, by loadLocalFirmware or by loadCachedFirmware, checked
     * again in onWiFiConnected and dropped after a successful update.
     */
    private var firmwareBytes: ByteArray? = null

    /**
     * Versions of the CUO before the update, taken by refreshCuoInfo and replaced after success;
     * the old version in the outcome reports and in both wait loops comes from here.
     */
    private var cuoData: CuoData? = null

    /**
     * Metadata of the firmware being installed; besides backend and cache data it can be the
     * placeholder built by loadLocalFirmware, which is why the version checks branch on
     * localFirmware.
     */
    private var newFirmwareInfo: CheckForCuoFirmwareUpdateQuery.Data1? = null

    /**
     * When true, startUpload initializes the Wi-Fi credentials first; a canceled connect sets it
     * false so the next attempt skips that step, while a failed connect and every finished upload
     * set it back to true.
     */
    private var wifiConnectRequired = true


    /**
     * True while the binary came from loadLocalFirmware, false again after a download; with local
     * firmware the expected version is unknown, so success is judged only by a version change.
     */
    private val localFirmware = AtomicBoolean(false)

    /**
     * True only after a successful upload, so that the following Wi-Fi drop is read as the end of
     * the transfer rather than a failure.
     */
    private val wifiDisconnectExpected = AtomicBoolean(false)

    init {
        // The init steps build on each other: entry, bike model, device parameters, RPC client;
        // each later value stays null when an earlier one yields nothing.
        garageEntry = garageEntriesRepository.findById(garageEntryId)!!
        bikeModel = bikeModelDataRepository.findBikeModelByArticleId(garageEntry.articleId)
        // Device parameters exist only when the article id maps to a bike model with a bikeModel
        // value; the feature set enabled at this moment goes into them.
        deviceParams = bikeModel?.bikeModel?.let {
            buildDeviceParams(garageEntry, featureToggles.enabledFeatures.value)
        }
        // The RPC client comes from the registry by device id, and only for DeviceType.CUO.
        rpcClient = deviceParams?.takeIf { it.deviceType == DeviceType.CUO }?.deviceId
            ?.let { BleClientRegistry.rpcClient(it) }

        // Each collector below runs for the life of viewModelScope and does nothing when
        // deviceParams or the service is null; connection changes drive the reconnect handling
        // during EXECUTE_UPDATE and FLASHING.
        viewModelScope.launch {
            deviceParams?.let { getConnectionService(it) }?.connectionStatus?.let {
                ConnectionStateFlow(it).collect(ConnectionStateCollector(this@CuoOtaUpdateViewModel))
            }
        }

        // Success notifications from the OTA service start the reboot wait.
        viewModelScope.launch {
            deviceParams?.let { getOtaService(it) }?.updateSucceeded?.let {
                FlashingFilterFlow(it).collect(
                    FlashingStateCollector(
                        this@CuoOtaUpdateViewModel
                    )
                )
            }
        }

        // Flash error codes fail the update, but FlashErrorCollector acts only while FLASHING.
        viewModelScope.launch {
            deviceParams?.let { getOtaService(it) }?.updateFailed
                ?.filterNotNull()?.collect { FlashErrorCollector(this@CuoOtaUpdateViewModel).emit(it) }
        }

        // Flash progress and upload progress both feed ProgressCollector, so both move the same
        // bar and percentage text.
        viewModelScope.launch {
            deviceParams?.let { getOtaService(it) }?.flashProgress
                ?.filterNotNull()?.collect { ProgressCollector(this@CuoOtaUpdateViewModel).emit(it) }
        }

        viewModelScope.launch {
            deviceParams?.let { getOtaService(it) }?.uploadProgress
                ?.filterNotNull()?.collect { ProgressCollector(this@CuoOtaUpdateViewModel).emit(it) }
        }
    }

    /**
     * Called once the CUO is connected again during WAIT_FOR_REBOOT. It suspends until the base
     * service delivers a non-null hardware and firmware version, then chooses between success,
     * warning and failure.
     */
    private suspend fun onCuoRebooted() {
        try {
            val hwVersion = deviceParams?.let { getBaseService(it) }?.hardwareVersion?.filterNotNull()?.first()
            val newVersion = deviceParams?.let { getBaseService(it) }?.firmwareVersion?.filterNotNull()?.first()
                ?.let { it.parseDottedVersion() }

            // Both sides of every comparison go through parseDottedVersion, so they are compared
            // in the same form.
            val oldVersion = cuoData?.fwVersion?.let { it.parseDottedVersion() }
            logger?.info("[CuoOtaUpdateViewModel] firmware version after update = $newVersion")

            // A local binary carries only the placeholder version, so any change counts as
            // success: old 1.2.3 and new 1.3.0 succeeds, while 1.2.3 before and after only gives
            // UPDATE_COMPLETED_WITH_WARNING.
            if (localFirmware.get()) {
                if (newVersion != oldVersion) {
                    logger?.info("[CuoOtaUpdateViewModel] expected firmware version after update unknown because local")
                    logger?.info("[CuoOtaUpdateViewModel] assume update success because version changed from $oldVersion to $newVersion")
                    reportUpdateSuccess(hwVersion, oldVersion, newVersion, true)
                } else {
                    reportUnknownUpdateResult(
                        oldVersion,
                        newVersion,
                        true,
                        "Firmware version still the same after reboot"
                    )
                }
            } else {
                // For a backend or cached build the reported version must equal the advertised
                // one, so any other value, older or newer, is a failure; a null newFirmwareInfo
                // throws here and ends in the catch below.
                val expectedVersion =
                    newFirmwareInfo!!.firmwareVersion().toString().parseDottedVersion()
                logger?.info("[CuoOtaUpdateViewModel] expected firmware version after update = $expectedVersion")

                if (newVersion != expectedVersion) {
                    messageText.postValue("CUO reconnected")
                    reportUpdateFailure(
                        oldVersion,
                        false,
                        "the firmware after the update is not the latest"
                    )
                } else {
                    reportUpdateSuccess(hwVersion, oldVersion, newVersion, false)
                }
            }
        } catch (e: Exception) {
            // Errors are only logged; no transition happens here, so the state stays as it was.
            logger?.error("[CuoOtaUpdateViewModel] error at onCuoRebooted: ${e.message}")
        }
    }

    /**
     * Runs when Bluetooth comes back during EXECUTE_UPDATE. The CUO's Wi-Fi is switched off first,
     * then the OTA status decides. In progress means the CUO is already flashing. Not active or
     * upload finished retries the execute step with a fresh 30 s timer.
     */
    private suspend fun onReconnectDuringExecuteUpdate() {
        logger?.warning("[CuoOtaUpdateViewModel] reconnected BT while state is execute update -> check update status")
        disableCuoWifi()

        val result = deviceParams?.let { getOtaService(it) }?.getUpdateStatus()

        // The status call suspends, so the state is checked again after it; a result that arrives
        // after a timeout or another transition is only logged.
        if (state == UpdateState.EXECUTE_UPDATE) {
            if (result != null) {

                result.onFailure {
                    logger?.warning("[CuoOtaUpdateViewModel] Failed to get status on reconnect: $it")
                }
                result.onSuccess {
                    logger?.warning("[CuoOtaUpdateViewModel] status after BT reconnect is $it")

                    when (it) {
                        is OtaService.UpdateStatus.InProgress -> {
                            // Same outcome as a successful executeUpdate: FLASHING with an armed
                            // flash timer, and the reported percentage goes straight into the
                            // status text.
                            transitionTo(UpdateState.FLASHING)
                            resetFlashTimeout(false)
                            statusText.postValue("${it.progressPercentage.roundToInt()}%")
                        }

                        is OtaService.UpdateStatus.NotActive -> {
                            resetReconnectTimeout(false)
                            executeUpdate()
                        }

                        is OtaService.UpdateStatus.UploadFinished -> {
                            resetReconnectTimeout(false)
                            executeUpdate()
                        }

                        else -> {}
                    }
                }
            }
        } else {
            logger?.warning("[CuoOtaUpdateViewModel] got update status result ($result), but state is already $state")
        }
    }

    /**
     * Runs when Bluetooth comes back during FLASHING. An unreadable status or a not-active status
     * both lead to waiting for a changed firmware version. In progress keeps flashing with a
     * restarted timer. Failed or upload finished fails the update.
     */
    private suspend fun onReconnectDuringFlashing() {
        logger?.warning("[CuoOtaUpdateViewModel] reconnected BT while state is flashing -> check update status")
        val result = deviceParams?.let { getOtaService(it) }?.getUpdateStatus()

        if (state == UpdateState.FLASHING) {
            if (result != null) {
                result.onFailure {
                    logger?.warning("[CuoOtaUpdateViewModel] Failed to get status after reconnect: $it")
                    startExpectedVersionWait()
                }
                result.onSuccess {
                    logger?.warning("[CuoOtaUpdateViewModel] status after BT reconnect is $it")

                    when (it) {
                        is OtaService.UpdateStatus.InProgress -> {
                            resetFlashTimeout(false)
                            statusText.postValue("${it.progressPercentage.roundToInt()}%")
                        }

                        is OtaService.UpdateStatus.Failed -> {
                            // Failure reports carry the pre-update version from cuoData as the old
                            // version.
                            val oldVersion = cuoData?.fwVersion?.let { version -> version.parseDottedVersion() }
                            reportUpdateFailure(
                                oldVersion,
                                localFirmware.get(),
                                "CUO flash error: $it"
                            )
                        }

                        is OtaService.UpdateStatus.NotActive -> {
                            startExpectedVersionWait()
                        }

                        is OtaService.UpdateStatus.UploadFinished -> {
                            logger?.warning("CUO reconnect with status upload finished during flashing")
                            val oldVersion = cuoData?.fwVersion?.let { version -> version.parseDottedVersion() }
                            reportUpdateFailure(
                                oldVersion,
                                localFirmware.get(),
                                "unexpected state of CUO while flashing (status is upload finished)"
                            )
                        }

                        else -> {}
                    }
                }
            }
        } else {
            logger?.warning("[CuoOtaUpdateViewModel] got update status result ($result), but state is already $state")
        }
    }

    /**
     * Maps the Wi-Fi error code from the callback to a screen event and, for real failures, an
     * analytics entry; a canceled connect is not logged as a failure, and null or unlisted codes
     * do nothing.
     */
    private fun handleWifiErrorCode(code: ErrorCode?) {
        when (code) {
            ErrorCode.WifiDisabled -> {
                wifiDisabledEvent.postCall()
                logUpdateFailure("WiFi disabled")
            }

            ErrorCode.WifiApEnabled -> {
                logUpdateFailure("WiFi AP enabled")
                wifiApEnabledEvent.postCall()
            }

            ErrorCode.WifiConnectFailed -> {
                // A failed connect forces the credential setup again on the next startUpload.
                wifiConnectRequired = true
                wifiConnectFailedEvent.postCall()
                logUpdateFailure("WiFi connection failed")
            }

            ErrorCode.WifiConnectCanceled -> {
                wifiConnectCanceledEvent.postCall()
            }

            else -> {}
        }
    }

    /**
     * Fails only if the state is still EXECUTE_UPDATE when the 30 s end; if a reconnect already
     * moved on, the timer ends without effect.
     */
    private fun onExecuteUpdateTimeout() {
        if (state == UpdateState.EXECUTE_UPDATE) {
            transitionTo(UpdateState.UPDATE_FAILED)
            messageText.postValue("execute update timed out")
            logUpdateFailure("execute update timeout")
        }
    }

    /**
     * Has no state check of its own; it relies on updateUiForState cancelling the flash timer
     * whenever the state is anything but FLASHING.
     */
    private fun onFlashTimeout() {
        transitionTo(UpdateState.UPDATE_FAILED)
        messageText.postValue("flashing timed out")
        logUpdateFailure("CUO flash timeout")
    }


    /**
     * Runs after every real state change, once transitionTo has reset all shared fields; each
     * branch turns back on only what its state needs. A null state falls to the empty branch, and
     * only the timer cleanup at the end runs.
     */
    private fun updateUiForState() {
        logger?.info("[CuoOtaUpdateViewModel] updated state to $state")

        when (state) {

            UpdateState.INITIAL -> {
                titleRes.postValue(R.string.ota_check_new_updates)
                actionButtonEnabled.postValue(true)
                debugInfoVisible.postValue(developerOptionsEnabled)
            }

            UpdateState.UPDATE_AVAILABLE -> {
                titleRes.postValue(R.string.ota_download)
                actionButtonEnabled.postValue(true)
                downloadProgressVisibility.postValue(View.VISIBLE)
                flashProgressVisibility.postValue(View.VISIBLE)
                debugInfoVisible.postValue(developerOptionsEnabled)
                // Expects newFirmwareInfo to be set on entry; checkForUpdate stores it before
                // moving to UPDATE_AVAILABLE.
                firmwareVersionText.postValue(
                    newFirmwareInfo!!.firmwareVersion().toString().parseDottedVersion()
                )
                changelogText.postValue(newFirmwareInfo?.changelog()?.toSpanned())
            }


            UpdateState.NO_UPDATE_AVAILABLE -> {
                titleRes.postValue(R.string.ota_check_new_updates)
                statusText.postValue(appContext.getString(R.string.ota_already_updated))
                actionButtonEnabled.postValue(true)
                updateButtonVisibility.postValue(View.VISIBLE)
                debugInfoVisible.postValue(developerOptionsEnabled)
            }

            UpdateState.CHECKING_FOR_UPDATE -> {
                titleRes.postValue(R.string.ota_checking)
            }

            UpdateState.DOWNLOAD_FAILED -> {
                errorMessageEvent.postValue(appContext.getString(R.string.ota_download_failed))
                titleRes.postValue(R.string.ota_retry)
                actionButtonEnabled.postValue(true)
                secondaryButtonVisibility.postValue(View.VISIBLE)
                downloadProgressVisibility.postValue(View.VISIBLE)
                flashProgressVisibility.postValue(View.VISIBLE)
            }

            UpdateState.CHECK_FAILED -> {
                // RaceFlagState.enabled being false is treated as offline here too, so the user
                // sees the no-internet description instead of the generic check failure.
                if (!RaceFlagState.enabled)
                    errorMessageEvent.postValue(appContext.getString(R.string.add_bike_no_internet_description))
                else
                    errorMessageEvent.postValue(appContext.getString(R.string.ota_check_failed))
                titleRes.postValue(R.string.ota_retry)
                actionButtonEnabled.postValue(true)
                secondaryButtonVisibility.postValue(View.VISIBLE)
                debugInfoVisible.postValue(developerOptionsEnabled)
            }

            UpdateState.UPDATE_FAILED -> {
                errorMessageEvent.postValue(appContext.getString(R.string.ota_update_failed))
                titleRes.postValue(R.string.ota_retry)
                actionButtonEnabled.postValue(true)
                secondaryButtonVisibility.postValue(View.VISIBLE)
                downloadProgressVisibility.postValue(View.VISIBLE)
                flashProgressVisibility.postValue(View.VISIBLE)
            }

            UpdateState.UPDATE_COMPLETED_WITH_WARNING -> {
                statusText.postValue(appContext.getString(R.string.ota_done))
                titleRes.postValue(R.string.ota_retry)
                actionButtonEnabled.postValue(true)
                doneButtonVisibility.postValue(View.VISIBLE)
                downloadProgressVisibility.postValue(View.VISIBLE)
                flashProgressVisibility.postValue(View.VISIBLE)
            }


            UpdateState.UPDATE_SUCCESSFUL -> {
                statusText.postValue(appContext.getString(R.string.ota_done))
                titleRes.postValue(R.string.ota_check_new_updates)
                actionButtonEnabled.postValue(true)
                updateButtonVisibility.postValue(View.VISIBLE)
            }


            UpdateState.UPLOADING -> {
                statusText.postValue(appContext.getString(R.string.ota_copy_file_to_cuo))
                titleRes.postValue(R.string.ota_installing)
                uploadProgressVisibility.postValue(View.VISIBLE)
                downloadProgressVisibility.postValue(View.VISIBLE)
                flashProgressVisibility.postValue(View.VISIBLE)
            }

            UpdateState.EXECUTE_UPDATE -> {
                messageText.postValue("upload complete. execute update ...")
                titleRes.postValue(R.string.ota_installing)
                uploadProgressVisibility.postValue(View.VISIBLE)
                downloadProgressVisibility.postValue(View.VISIBLE)
                flashProgressVisibility.postValue(View.VISIBLE)
            }

            UpdateState.FLASHING -> {
                messageText.postValue("update executed. flashing ...")
                titleRes.postValue(R.string.ota_installing)
                uploadProgressVisibility.postValue(View.VISIBLE)
                downloadProgressVisibility.postValue(View.VISIBLE)
                flashProgressVisibility.postValue(View.VISIBLE)
            }

            UpdateState.WAIT_FOR_EXPECTED_VERSION -> {
                messageText.postValue("flashing interrupted, wait for updated firmware")
                titleRes.postValue(R.string.ota_installing)
                uploadProgressVisibility.postValue(View.VISIBLE)
                downloadProgressVisibility.postValue(View.VISIBLE)
                flashProgressVisibility.postValue(View.VISIBLE)
            }

            UpdateState.WAIT_FOR_REBOOT -> {
                statusText.postValue(appContext.getString(R.string.ota_flash_success))
                titleRes.postValue(R.string.ota_installing)
                uploadProgressVisibility.postValue(View.VISIBLE)
                downloadProgressVisibility.postValue(View.VISIBLE)
                flashProgressVisibility.postValue(View.VISIBLE)
            }

            UpdateState.DOWNLOADING -> {
                titleRes.postValue(R.string.ota_downloading)
                uploadProgressVisibility.postValue(View.VISIBLE)
                downloadProgressVisibility.postValue(View.VISIBLE)
                flashProgressVisibility.postValue(View.VISIBLE)
            }

            UpdateState.DOWNLOADED -> {

                if (localFirmware.get()) {
                    messageText.postValue("from local filesystem")
                }
                statusText.postValue(appContext.getString(R.string.ota_downloaded))
                titleRes.postValue(R.string.ota_install)
                actionButtonEnabled.postValue(true)
                downloadProgressVisibility.postValue(View.VISIBLE)
                flashProgressVisibility.postValue(View.VISIBLE)
                // The version line asserts newFirmwareInfo, which the download, cached load and
                // local load all set before entering DOWNLOADED.
                firmwareVersionText.postValue(
                    newFirmwareInfo!!.firmwareVersion().toString().parseDottedVersion()
                )
                changelogText.postValue(newFirmwareInfo?.changelog()?.toSpanned())
            }

            else -> {}
        }

        // Leaving a waiting state stops its timer: each of these four blocks cancels the job tied
        // to one state whenever the new state is a different one, so a timer armed earlier does
        // not act on a later state.
        if (state != UpdateState.WAIT_FOR_EXPECTED_VERSION) {
            viewModelScope.launch {
                expectedVersionJob?.cancel()
            }
        }

        if (state != UpdateState.WAIT_FOR_REBOOT) {
            viewModelScope.launch {
                rebootWaitJob?.cancel()
            }
        }

        if (state != UpdateState.FLASHING) {
            viewModelScope.launch {
                resetFlashTimeout(true)
            }
        }

        if (state != UpdateState.EXECUTE_UPDATE) {
            viewModelScope.launch {
                resetReconnectTimeout(true)
            }
        }
    }

    /**
     * Used when the update ran but its result cannot be confirmed, which is local firmware whose
     * version stayed the same; it ends in UPDATE_COMPLETED_WITH_WARNING and logs an unknown-result
     * analytics event.
     */
    private fun reportUnknownUpdateResult(
        oldVersion: String?,
        newVersion: String?,
        localFirmware: Boolean,
        whatHappenedText: String
    ) {
        if (localFirmware) {
            logger?.warning("[CuoOtaUpdateViewModel] update completed with warning (local firmware)")
        } else {
            logger?.warning("[CuoOtaUpdateViewModel] update completed with warning")
        }
        transitionTo(UpdateState.UPDATE_COMPLETED_WITH_WARNING)
        logger?.warning("[CuoOtaUpdateViewModel] reason: $whatHappenedText")
        messageText.postValue(whatHappenedText)

        analyticsTracker.log(
            "ota_cuo_update_unknown_result", hashMapOf(
                "local" to localFirmware.toString(),
                "hw_version" to (cuoData?.hwVersion ?: "null"),
                "fw_version_old" to (oldVersion ?: "null"),
                "fw_version_new" to (newVersion ?: "null"),
                "article_id" to garageEntry.articleId,
                "vin" to (vin ?: "null"),
                "failure_reason" to whatHappenedText
            )
        )
    }

    /**
     * Common failure path of the flashing, reboot and version checks; the analytics event sends
     * the advertised version as the new one, or the text "null" when there is none.
     */
    private fun reportUpdateFailure(
        oldVersion: String?,
        localFirmware: Boolean,
        errorText: String
    ) {
        transitionTo(UpdateState.UPDATE_FAILED)
        logger?.warning("[CuoOtaUpdateViewModel] $errorText")
        messageText.postValue(errorText)

        analyticsTracker.log(
            "ota_cuo_update_failed", hashMapOf(
                "local" to localFirmware.toString(),
                "hw_version" to (cuoData?.hwVersion ?: "null"),
                "fw_version_old" to (oldVersion ?: "null"),
                "fw_version_new" to (newFirmwareInfo?.firmwareVersion()
                    ?.let { it.parseDottedVersion() } ?: "null"),
                "article_id" to garageEntry.articleId,
                "vin" to (vin ?: "null"),
                "failure_reason" to errorText
            )
        )
    }


    /**
     * Moves to UPDATE_SUCCESSFUL, logs the event and makes the new version the current one.
     * newFirmwareInfo and firmwareBytes are cleared, so a further install needs a new check first.
     */
    private fun reportUpdateSuccess(
        hwVersion: String?,
        oldVersion: String?,
        newVersion: String?,
        localFirmware: Boolean
    ) {
        if (localFirmware) {
            logger?.info("[CuoOtaUpdateViewModel] update successful (local firmware)")
        } else {
            logger?.info("[CuoOtaUpdateViewModel] update successful")
        }
        transitionTo(UpdateState.UPDATE_SUCCESSFUL)

        analyticsTracker.log(
            "ota_cuo_update_succeeded", hashMapOf(
                "local" to localFirmware.toString(),
                "hw_version" to (hwVersion ?: "null"),
                "fw_version_old" to (oldVersion ?: "null"),
                "fw_version_new" to (newVersion ?: "null"),
                "article_id" to garageEntry.articleId,
                "vin" to (vin ?: "null"),
            )
        )

        // Only backend builds have a cache entry to delete; both version fields are asserted
        // non-null, and the deletion must happen before newFirmwareInfo is cleared below.
        if (!localFirmware) {
            cuoFirmwareService.deleteCachedFirmware(
                newFirmwareInfo!!.firmwareVersion().toString().parseDottedVersion(),
                newFirmwareInfo!!.hardwareVersion()!!
            )
        }

        newFirmwareInfo = null
        firmwareBytes = null

        // cuoData is replaced by a new object with the versions just read, so later reports
        // compare against the installed build.
        cuoData = CuoData(
            hwVersion = hwVersion,
            fwVersion = newVersion
        )

        currentVersionText.postValue(newVersion)
        messageText.postValue("CUO reconnected")
    }

    /**
     * Starts in CHECKING_FOR_UPDATE. Online, a result with data means UPDATE_AVAILABLE and a
     * result without data means NO_UPDATE_AVAILABLE. Failures end in CHECK_FAILED, except a
     * resolver 404.
     */
    private suspend fun checkForUpdate() {
        transitionTo(UpdateState.CHECKING_FOR_UPDATE)

        // Offline, a valid cache entry leads straight to DOWNLOADED, skipping download; otherwise
        // CHECK_FAILED.
        if (!RaceFlagState.enabled) {
            logger?.warning("[CuoOtaUpdateViewModel] no internet connection")
            transitionTo(if (loadCachedFirmware()) {
                logger?.info("[CuoOtaUpdateViewModel] using cached firmware: $newFirmwareInfo")
                UpdateState.DOWNLOADED
            } else {
                UpdateState.CHECK_FAILED
            })
            // Posted after the transition because transitionTo clears messageText; the class keeps
            // this order wherever it sets a message together with a state.
            messageText.postValue("no internet connection")
            return
        }

        cuoFirmwareService.checkForFirmwareUpdate(garageEntry)
            .onSuccess {
                val data = it?.data()
                if (data != null) {
                    newFirmwareInfo = data
                    transitionTo(UpdateState.UPDATE_AVAILABLE)
                } else {
                    transitionTo(UpdateState.NO_UPDATE_AVAILABLE)
                }
            }
            .onFailure {
                when (it) {
                    is ResolverException -> {
                        // A 404 from the resolver is read as no update for this unit, not as an
                        // error; any other resolver code is shown as message and code.
                        if (it.resolverError.code == 404) {
                            transitionTo(UpdateState.NO_UPDATE_AVAILABLE)
                        } else {
                            transitionTo(UpdateState.CHECK_FAILED)
                            messageText.postValue("${it.resolverError.errorMsg} (${it.resolverError.code})")
                        }
                    }

                    else -> {
                        transitionTo(UpdateState.CHECK_FAILED)
                        messageText.postValue("update check failed: ${it.message}")
                        logger?.error("[CuoOtaUpdateViewModel] update check failed: $it")
                    }
                }
            }
    }

    /**
     * Always cancels the current job first, so at most one execute timer exists; with cancel false
     * a new 30 s timer starts, so a retried executeUpdate gets a full 30 s again.
     */
    private fun resetReconnectTimeout(cancel: Boolean) {
        logger?.info("[CuoOtaUpdateViewModel] reset reconnect timeout (cancel = $cancel)")
        reconnectTimeoutJob?.cancel()
        if (!cancel) {
            reconnectTimeoutJob = viewModelScope.launch {
                delay(EXECUTE_UPDATE_VIA_WIFI_TIMEOUT_MS)
                onExecuteUpdateTimeout()
            }
        }
    }

    /**
     * Called from UPDATE_AVAILABLE or DOWNLOAD_FAILED. Connectivity and stored metadata are
     * checked synchronously, then the download runs in a coroutine. The binary is validated,
     * cached and kept in memory before DOWNLOADED is entered.
     */
    private fun downloadFirmware() {
        transitionTo(UpdateState.DOWNLOADING)
        if (!RaceFlagState.enabled) {
            transitionTo(UpdateState.DOWNLOAD_FAILED)
            logger?.warning("[CuoOtaUpdateViewModel] no internet connection")
            messageText.postValue("no internet connection")
            return
        }

        val updateData = newFirmwareInfo
        // Without metadata nothing can be fetched, so the screen falls back to
        // NO_UPDATE_AVAILABLE.
        if (updateData == null) {
            transitionTo(UpdateState.NO_UPDATE_AVAILABLE)
            messageText.postValue("update not stored properly")
            logger?.error("[CuoOtaUpdateViewModel] update not stored properly")
            return
        }

        viewModelScope.launch {

            // mapCatching turns a failed size check into a failed Result, so an empty file reaches
            // onFailure just like an HTTP error.
            fetchFirmwareBytes(updateData).mapCatching { bytes ->
                validateFirmwareFile(bytes).getOrThrow()
                bytes
            }.onSuccess { bytes ->
                cuoFirmwareService.storeFirmware(updateData, bytes)
                firmwareBytes = bytes
                localFirmware.set(false)

                transitionTo(UpdateState.DOWNLOADED)
                logger?.info("[CuoOtaUpdateViewModel] firmware downloaded and cached successfully")
                logger?.info("[CuoOtaUpdateViewModel] firmware file size = ${bytes.size}")
            }.onFailure { e ->
                transitionTo(UpdateState.DOWNLOAD_FAILED)
                logger?.error("[CuoOtaUpdateViewModel] $e")
                logUpdateFailure("Download failed")
                // The message is cut to 100 characters; an exception without message shows the
                // text "null".
                messageText.postValue(e.message.toString().take(100))
            }
        }
    }

    /**
     * Same pattern as resetReconnectTimeout, with the 90 s flash timer: the old job is always
     * cancelled and only cancel false starts a new one.
     */
    internal fun resetFlashTimeout(cancel: Boolean) {
        logger?.info("[CuoOtaUpdateViewModel] reset flash timeout (cancel = $cancel)")
        flashTimeoutJob?.cancel()
        if (!cancel) {
            flashTimeoutJob = viewModelScope.launch {
                delay(FLASHING_TIMEOUT_MS)
                onFlashTimeout()
            }
        }
    }


    /**
     * Downloads the binary named by the metadata's file path; a new OkHttpClient is built for each
     * call.
     */
    private suspend fun fetchFirmwareBytes(
        info: CheckForCuoFirmwareUpdateQuery.Data1
    ): Result<ByteArray> {
        val httpClient = OkHttpClient()

        // A '#' is percent-encoded so it stays part of the path instead of starting a URL
        // fragment, e.g. fw#2.bin is requested as fw%232.bin.
        val request = Request.Builder()
            .url(info.filePath()!!.replace("#", "%23"))
            .get()
            .build()

        // The HTTP call blocks, so it runs on Dispatchers.IO.
        return withContext(Dispatchers.IO)
        {
            BytesDownloadLambda(httpClient, request).invoke()
        }
    }

    /**
     * The only check on a binary is that it is not empty; download, cached load and the pre-upload
     * check all use it.
     */
    private fun validateFirmwareFile(data: ByteArray): Result<Unit> {
        return if (data.isEmpty()) {
            Result.failure(Exception("Firmware file size is 0"))
        } else {
            Result.success(Unit)
        }
    }

    /**
     * Used when flashing was interrupted. It enters WAIT_FOR_EXPECTED_VERSION and polls the
     * firmware version for up to 60 s. On timeout the update fails only if the state has not
     * changed in the meantime.
     */
    private fun startExpectedVersionWait() {
        transitionTo(UpdateState.WAIT_FOR_EXPECTED_VERSION)
        expectedVersionJob?.cancel()

        expectedVersionJob = viewModelScope.launch {
            // The old version is captured when the wait starts, before a success can replace
            // cuoData.
            val oldVersion = cuoData?.fwVersion?.let { it.parseDottedVersion() }

            try {
                withTimeout(FLASH_RECONNECT_TIMEOUT_MS) {
                    FirmwareVersionWatcher(this@CuoOtaUpdateViewModel, oldVersion).run()
                }
            } catch (e: TimeoutCancellationException) {
                if (state == UpdateState.WAIT_FOR_EXPECTED_VERSION) {
                    reportUpdateFailure(
                        oldVersion, localFirmware.get(),
                        "firmware not updated within expected time"
                    )
                } else {
                    logger?.info("[CuoOtaUpdateViewModel] ignore wait for expected version timeout")
                }
            }
        }
    }

    /**
     * Entered on each success notification from the OTA service; it polls for up to 60 s until the
     * CUO is connected again and then hands over to onCuoRebooted, and a timeout fails the update
     * only while still in WAIT_FOR_REBOOT.
     */
    private fun startRebootWait() {
        transitionTo(UpdateState.WAIT_FOR_REBOOT)
        rebootWaitJob?.cancel()

        rebootWaitJob = viewModelScope.launch {
            val oldVersion = cuoData?.fwVersion?.let { it.parseDottedVersion() }


            try {
                withTimeout(FLASH_RECONNECT_TIMEOUT_MS) {
                    MonitorConnectionCoroutine(this@CuoOtaUpdateViewModel).invoke()
                }

            } catch (e: TimeoutCancellationException) {
                if (state == UpdateState.WAIT_FOR_REBOOT) {
                    reportUpdateFailure(
                        oldVersion, localFirmware.get(),
                        "CUO didn't reconnect within expected time"
                    )
                } else {
                    logger?.info("[CuoOtaUpdateViewModel] ignore wait for reboot timeout")
                }
            }
        }
    }

    /**
     * True in five long-running states; EXECUTE_UPDATE and CHECKING_FOR_UPDATE are not among them.
     */
    fun isBusy(): Boolean {
        return listOf(
            UpdateState.DOWNLOADING,
            UpdateState.UPLOADING,
            UpdateState.FLASHING,
            UpdateState.WAIT_FOR_EXPECTED_VERSION,
            UpdateState.WAIT_FOR_REBOOT
        ).contains(state)
    }

    /**
     * Entry point after construction: reads the developer option first, because the idle states
     * use it, then checks at once when the garage entry already flags an update, or shows INITIAL.
     */
    fun initialize() {
        developerOptionsEnabled =
            (BikeAppState.instance.configState.isEnabled(FeatureFlag.DeveloperOptions))

        if (garageEntry.firmwareUpdateAvailable) {
            viewModelScope.launch {
                checkForUpdate()
            }
        } else {
            transitionTo(UpdateState.INITIAL)
        }
    }

    /**
     * Accepts a binary the user picked. No metadata comes with it, so a placeholder record with
     * version 0.0 and an explanatory changelog is built. localFirmware is then set and the screen
     * moves to DOWNLOADED. An empty array changes nothing and is only logged.
     */
    fun loadLocalFirmware(fw: ByteArray) {
        if (!fw.isEmpty()) {
            localFirmware.set(true)
            firmwareBytes = fw
            newFirmwareInfo = CheckForCuoFirmwareUpdateQuery.Data1(
                "CuoFirmware",
                "0.0",
                "0",
                "",
                "EN",
                "Loaded update from local filesystem.<br />" +
                        "Please click on <b>INSTALL</b> to continue installing." +
                        "<br /><br />" +
                        "Please ignore the firmware version 0.0.<br />It is not possible to determine the version from a binary."
            )
            logger?.info("[CuoOtaUpdateViewModel] loaded local firmware")
            transitionTo(UpdateState.DOWNLOADED)
        } else {
            logger?.warning("[CuoOtaUpdateViewModel] local firmware size = ${fw.size} bytes")
        }
    }

    /**
     * Starts autoconnect only for a garage entry that has a CUO and is claimed; otherwise nothing
     * happens.
     */
    suspend fun checkCuoClaimed() {
        if (garageEntry.hasCuo && garageEntry.isClaimed()) {
            autoconnectService.autoconnect(garageEntry)
        }
    }

    /**
     * Offline fallback of checkForUpdate. It needs the entry's CUO data with both versions, a
     * cache hit for that pair and a non-empty binary. On success it fills newFirmwareInfo and
     * firmwareBytes and returns true, leaving localFirmware as it is.
     */
    fun loadCachedFirmware(): Boolean {
        logger?.info("[CuoOtaUpdateViewModel] check for cached firmware")
        val cuoData = garageEntry.cuoData
        if (cuoData == null) {
            logger?.info("[CuoOtaUpdateViewModel] garageEntry has no cuoData")
            return false
        }

        val fwVersion = cuoData.fwVersion
        val hwVersion = cuoData.hwVersion
        if (fwVersion == null || hwVersion == null) {
            logger?.warning("[CuoOtaUpdateViewModel] garage entry's cuo data has invalid hwVersion ($hwVersion) and/or fwVersion ($fwVersion)")
            return false
        }

        // The cached pair holds the metadata first and the bytes second.
        val cachedFirmware = cuoFirmwareService.getCachedFirmware(fwVersion.parseDottedVersion(), hwVersion)
        if (cachedFirmware == null) {
            logger?.info("[CuoOtaUpdateViewModel] no cached firmware available")
            return false
        }

        val validationFailure = validateFirmwareFile(cachedFirmware.second).exceptionOrNull()
        if (validationFailure != null) {
            logger?.info("[CuoOtaUpdateViewModel] cached firmware is invalid: $validationFailure")
            return false
        }

        newFirmwareInfo = cachedFirmware.first
        firmwareBytes = cachedFirmware.second

        logger?.info("[CuoOtaUpdateViewModel] using cached firmware (${cachedFirmware.second.size} bytes): ${cachedFirmware.first}")
        return true
    }

    /**
     * Read by the Wi-Fi manager; every field is asserted non-null, so it throws unless the
     * credential manager was initialized, as startUpload does while wifiConnectRequired is true.
     */
    override val wiFiCredentials: WiFiCredentials
        get() = WiFiCredentials(
            CuoWifiCredentialManager.wifiSsid!!,
            CuoWifiCredentialManager.wifiPassword!!,
            CuoWifiCredentialManager.basicAuthUsername!!,
            CuoWifiCredentialManager.basicAuthPassword!!
        )


    /**
     * First error wins: errorReported makes later calls return at once until startUpload clears
     * it. The update fails immediately. A Wi-Fi code goes to handleWifiErrorCode. Otherwise RPC
     * errors are logged by opcode and any other throwable by its class name.
     */
    override fun onError(error: Throwable, code: ErrorCode?) {
        if (errorReported) return

        errorReported = true
        transitionTo(UpdateState.UPDATE_FAILED)
        logger?.error("[CuoOtaUpdateViewModel] ${error.message}")
        messageText.postValue("error: ${error.message}")

        if (code != null) {
            handleWifiErrorCode(code)
            return
        }

        // RPC errors with opcodes not listed below fail the update without an analytics entry.
        if (error is RPCClient.RPCErrorException) {
            if (error.opCode.toInt() == 8) {
                logUpdateFailure("WiFi config failed: ${error.rpcResponse.operationError.toInt()}")
            }
            if (error.opCode.toInt() == 9) {
                // For opcode 9, operation error 5 posts a dedicated screen event instead of an
                // analytics failure.
                if (error.rpcResponse.operationError.toInt() == 5) {
                    wifiStartErrorEvent.postCall()
                } else {
                    logUpdateFailure("WiFi start failed: ${error.rpcResponse.operationError.toInt()}")
                }
            }
            if (error.opCode.toInt() == 13) {
                logUpdateFailure("Webserver config failed: ${error.rpcResponse.operationError.toInt()}")
            }
            if (error.opCode.toInt() == 18) {
                logUpdateFailure("Execute OTA failed: ${error.rpcResponse.operationError.toInt()}")
            }
        } else {
            logUpdateFailure(error.javaClass.name)
        }
    }


    /**
     * An expected disconnect means the upload is done. Any process-wide network binding is
     * cleared, so traffic uses the default network again. The state then becomes EXECUTE_UPDATE
     * with a 30 s timer and the execute step starts.
     */
    override fun onWiFiDisconnected() {

        if (wifiDisconnectExpected.get()) {
            val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.bindProcessToNetwork(null)
            transitionTo(UpdateState.EXECUTE_UPDATE)
            messageText.postValue("Wi-Fi disconnected")
            resetReconnectTimeout(false)
            executeUpdate()
        } else {
            // An unexpected drop fails the update once; errorReported keeps a second drop or a
            // parallel error from reporting again.
            if (!errorReported) {
                errorReported = true
                messageText.postValue("Upload failed.")
                logUpdateFailure("WiFi unexpectedly disconnected")
                transitionTo(UpdateState.UPDATE_FAILED)
            }
        }
    }

    /**
     * Only shows progress text; the disconnect itself is handled in onWiFiDisconnected.
     */
    override fun onWiFiDisconnecting() {
        if (wifiDisconnectExpected.get()) {
            messageText.postValue("disconnecting from Wi-Fi ...")
        }
    }

    /**
     * A user cancel is not an error: the next startUpload skips credential setup, and the message
     * is cleared.
     */
    override fun onWifiConnectCanceled() {
        wifiConnectRequired = false
        messageText.postValue("")
    }

    /**
     * Reloads the current-version data from the garage entry and the CUO. It sets LiveData values
     * directly, so it runs on the main thread. The changelog shown is that of the installed
     * firmware, taken from stored metadata; without versions or metadata it becomes null.
     */
    suspend fun refreshCuoInfo() {
        // freeze takes an immutable Realm snapshot, so later reads do not depend on the live
        // object.
        val newCuoData: CuoData? = garageEntry.cuoData?.freeze()
        val newOldVersion = garageEntry.cuoData?.fwVersion?.let { it.parseDottedVersion() }
        val newHwVersion = garageEntry.cuoData?.hwVersion

        cuoData = newCuoData
        currentVersionText.value = newOldVersion

        // Takes the first VIN from the base service; no service, no value or a blank VIN all give
        // the text "null".
        vin = (deviceParams?.let { getBaseService(it) }?.vin?.firstOrNull() ?: "null").ifBlank { "null" }

        var changelog: Spanned? = null
        if (newOldVersion != null && newHwVersion != null) {
            val storedInfo = cuoFirmwareService.getFirmwareMetadata(
                newOldVersion,
                newHwVersion
            )
            if (storedInfo == null) {
                logger?.info("[CuoOtaUpdateViewModel] no stored metadata for current firmware available")
            } else {
                logger?.info("[CuoOtaUpdateViewModel] stored metadata for current firmware is available: $storedInfo")
                changelog = storedInfo.changelog()?.toSpanned()
            }
        } else {
            logger?.info("[CuoOtaUpdateViewModel] no current firmware information available")
        }

        changelogText.value = changelog
    }

    /**
     * The only way the state changes. Nothing happens when the new state equals the current one,
     * so a repeated failure does not reset the screen. Otherwise all shared fields go back to
     * hidden or empty, and updateUiForState runs on Main.immediate, at once when already on the
     * main thread.
     */
    fun transitionTo(newState: UpdateState?) {
        if (state != newState) {
            state = newState

            statusText.postValue("")
            messageText.postValue("")
            actionButtonEnabled.postValue(false)
            progressValue.postValue(0)
            updateButtonVisibility.postValue(View.INVISIBLE)
            secondaryButtonVisibility.postValue(View.INVISIBLE)
            doneButtonVisibility.postValue(View.INVISIBLE)
            uploadProgressVisibility.postValue(View.INVISIBLE)
            downloadProgressVisibility.postValue(View.INVISIBLE)
            flashProgressVisibility.postValue(View.INVISIBLE)
            debugInfoVisible.postValue(false)

            viewModelScope.launch(Dispatchers.Main.immediate) { updateUiForState() }
        }
    }

    /**
     * Starts or restarts the install. With the CUO connected it enters UPLOADING, clears
     * errorReported and posts wifiPreparingEvent. What follows arrives through the callback
     * overrides. When not connected, missing Bluetooth permission is reported; otherwise
     * readyToUploadEvent is posted from DOWNLOADED.
     */
    fun startUpload() {

        val deviceConnected = deviceParams?.let { getConnectionService(it) }?.isConnected() == true

        if (deviceConnected) {
            transitionTo(UpdateState.UPLOADING)
            errorReported = false
            logger?.debug("[CuoOtaUpdateViewModel] CUO is connected before ota upload")

            if (wifiConnectRequired) {
                CuoWifiCredentialManager.init()
            }
            messageText.postValue("preparing Wi-Fi connection ...")
            wifiPreparingEvent.postCall()
            return
        }

        if (!bluetoothUtil.hasBluetoothPermission()) {
            bluetoothUnavailableEvent.postCall()
            return
        }

        // From DOWNLOADED itself this transition does nothing, because transitionTo ignores an
        // unchanged state.
        transitionTo(UpdateState.DOWNLOADED)
        readyToUploadEvent.postCall()
    }


    /**
     * Analytics entry for failures without their own report; runs in a coroutine and only while
     * the garage entry, and cuoData when present, are still valid Realm objects, and unlike
     * reportUpdateFailure it sends the versions as stored, without parseDottedVersion.
     */
    private fun logUpdateFailure(reason: String) {
        viewModelScope.launch {
            if (garageEntry.isValid && (cuoData == null || cuoData?.isValid == true)) {
                analyticsTracker.log(
                    "ota_cuo_update_failed", hashMapOf(
                        "local" to localFirmware.get().toString(),
                        "hw_version" to (cuoData?.hwVersion ?: "null"),
                        "fw_version_old" to (cuoData?.fwVersion ?: "null"),
                        "fw_version_new" to (newFirmwareInfo?.firmwareVersion() ?: "null"),
                        "article_id" to garageEntry.articleId,
                        "vin" to (vin ?: "null"),
                        "failure_reason" to reason
                    )
                )
            }
        }
    }

    /**
     * Fire-and-forget RPC; only success is logged, and without an RPC client nothing happens.
     */
    private fun disableCuoWifi() {
        viewModelScope.launch {
            logger?.info("[CuoOtaUpdateViewModel] disabling Wi-Fi on the CUO")
            rpcClient?.let { rpcClient ->
                rpcClient.wifiControl(0).onSuccess {
                    logger?.info("[CuoOtaUpdateViewModel] disabling Wi-Fi on the CUO was successful")
                }
            }
        }
    }

    /**
     * Sends the execute RPC only when the CUO reports a schema version up to the limit, e.g. 86.0;
     * with 88.0 or no known version it goes straight to FLASHING with the flash timer.
     */
    private fun executeUpdate() {
        viewModelScope.launch {
            val schemaVersion =
                rpcClient?.baseService?.schemaVersion?.firstOrNull()
            if (schemaVersion != null && schemaVersion <= MAX_SCHEMA_VERSION_FOR_EXECUTE_UPDATE) {
                // Without device parameters or an OTA service the coroutine ends at once, and the
                // 30 s reconnect timer set before this call decides the outcome.
                val params = deviceParams ?: return@launch
                val otaService = getOtaService(params) ?: return@launch
                otaService.executeUpdate(OTA_FILE_NAME)
                    .onFailure { throwable ->
                        logger?.warning("execute update failed: $throwable")
                        // A failure while the CUO is disconnected is not final. The state stays
                        // EXECUTE_UPDATE, and the reconnect handler retries once Bluetooth is
                        // back. A failure while still connected goes through onError.
                        if (state == UpdateState.EXECUTE_UPDATE) {
                            if (getConnectionService(params)?.isConnected() == false) {
                                logger?.error("execute update failed, waiting for reconnection: $throwable")
                                messageText.postValue("Execute update failed (CUO disconnected). Waiting for reconnection...")
                            } else {
                                onError(throwable as Exception, null)
                            }
                        } else {
                            logger?.warning("execute update failed but state is already $state: $throwable")
                        }
                    }
                    .onSuccess {
                        transitionTo(UpdateState.FLASHING)
                        resetFlashTimeout(false)
                    }
            } else {
                transitionTo(UpdateState.FLASHING)
                resetFlashTimeout(false)
            }
        }
    }

    /**
     * The state selects what the single action button does: check, download or upload; busy and
     * transitional states only log the click.
     */
    fun onActionButtonClick() {
        viewModelScope.launch {
            when (state) {
                UpdateState.INITIAL -> checkForUpdate()

                UpdateState.UPDATE_AVAILABLE -> downloadFirmware()

                UpdateState.NO_UPDATE_AVAILABLE -> checkForUpdate()

                UpdateState.CHECK_FAILED -> checkForUpdate()

                UpdateState.DOWNLOAD_FAILED -> downloadFirmware()

                UpdateState.UPDATE_FAILED -> startUpload()

                UpdateState.UPDATE_COMPLETED_WITH_WARNING -> startUpload()

                UpdateState.UPDATE_SUCCESSFUL -> checkForUpdate()

                UpdateState.DOWNLOADED -> startUpload()

                else -> {
                    logger?.error("[CuoOtaUpdateViewModel] received unexpected action button click during state $state")
                }
            }
        }
    }

    /**
     * First Wi-Fi callback; it only updates the message.
     */
    override fun onWiFiConnectStart() {
        messageText.postValue("connecting to Wi-Fi ...")
    }

    /**
     * Upload step once the phone has joined the CUO Wi-Fi. The binary is checked again, then sent
     * to WIFI_BASE_URL with the basic-auth credentials after a 1 s pause. Success arms
     * wifiDisconnectExpected. A failure is reported once through errorReported.
     */
    override fun onWiFiConnected() {
        viewModelScope.launch {
            logger?.debug("[CuoOtaUpdateViewModel] Wi-Fi is connected and available")
            val firmwareBinaryData = firmwareBytes
            if (firmwareBinaryData == null || !validateFirmwareFile(firmwareBinaryData).isSuccess) {
                logger?.error("[CuoOtaUpdateViewModel] Don't upload OTA update binary because it is invalid")
                if (!errorReported) {
                    errorReported = true
                    transitionTo(UpdateState.UPDATE_FAILED)
                    messageText.postValue("error: firmware file invalid")
                    logUpdateFailure("Upload failed")
                }
                return@launch
            }

            logger?.debug("[CuoOtaUpdateViewModel] Upload OTA update binary (size = ${firmwareBinaryData.size})")
            delay(1000)
            // Cleared before the transfer, so a drop during the upload counts as unexpected.
            wifiDisconnectExpected.set(false)
            deviceParams?.let { getOtaService(it) }?.let { otaService ->
                otaService.uploadOtaUpdate(
                    WIFI_BASE_URL,
                    CuoWifiCredentialManager.basicAuthUsername!!,
                    CuoWifiCredentialManager.basicAuthPassword!!,
                    OTA_FILE_NAME,
                    firmwareBinaryData
                ).onSuccess {
                    logger?.error("[CuoOtaUpdateViewModel] upload OTA update success")
                    wifiDisconnectExpected.set(true)
                }.onFailure { error ->
                    wifiDisconnectExpected.set(false)
                    logger?.error("[CuoOtaUpdateViewModel] upload OTA update failed: ${error.message}")
                    if (!errorReported) {
                        errorReported = true
                        transitionTo(UpdateState.UPDATE_FAILED)
                        messageText.postValue("error: ${error.message}")
                        logUpdateFailure("Upload failed")
                    }
                }
            }

            // Reached after success, after failure and when no OTA service exists.
            wifiConnectRequired = true
            uploadFinishedEvent.postCall()
        }
    }

    /**
     * Read-only access to the state and the RPC client for the screen.
     */
    fun getState(): UpdateState? = state

    fun getRpcClient(): RPCClient? = rpcClient

    /**
     * Runs the prepared request synchronously and returns the body bytes inside a Result; a
     * non-success status fails require, which runCatching turns into a failure, and use closes the
     * response in every case.
     */
    private class BytesDownloadLambda(
        private val client: OkHttpClient,
        private val request: Request
    ) {
        fun invoke(): Result<ByteArray> {
            return runCatching {
                client.newCall(request).execute().use { response ->
                    require(response.isSuccessful)
                    response.body!!.bytes()
                }
            }
        }
    }


    /**
     * Polling loop of the reboot wait: every 500 ms it checks connection and state. It calls
     * onCuoRebooted once the CUO is connected while still in WAIT_FOR_REBOOT, or stops as soon as
     * the state changes. The caller's timeout bounds it.
     */
    private class MonitorConnectionCoroutine(val c: CuoOtaUpdateViewModel) {

        suspend fun invoke() {
            while (true) {
                val deviceConnected = c.deviceParams?.let { getConnectionService(it) }?.isConnected() == true
                val monitor = c.state == UpdateState.WAIT_FOR_REBOOT
                if (deviceConnected && monitor) {
                    c.onCuoRebooted()
                    break
                }

                if (!monitor) break
                delay(500)
            }
        }
    }

    /**
     * Polling loop of the expected-version wait. Every 500 ms it reads the current firmware
     * version value. Any non-null version that differs from the old one counts as success; it is
     * not compared to the advertised version.
     */
    private class FirmwareVersionWatcher(
        private val viewModel: CuoOtaUpdateViewModel,
        private val oldVersion: String?
    ) {
        suspend fun run() {
            while (true) {
                // Returns quietly once another path has left WAIT_FOR_EXPECTED_VERSION, e.g. after
                // a timeout or failure report.
                if (viewModel.state != UpdateState.WAIT_FOR_EXPECTED_VERSION) return

                val newVersion = viewModel.deviceParams
                    ?.let { getBaseService(it) }
                    ?.firmwareVersion
                    ?.value
                    ?.let { it.parseDottedVersion() }

                if (newVersion != null && newVersion != oldVersion && viewModel.state == UpdateState.WAIT_FOR_EXPECTED_VERSION) {
                    viewModel.reportUpdateSuccess(
                        viewModel.cuoData?.hwVersion,
                        oldVersion,
                        newVersion,
                        viewModel.localFirmware.get()
                    )
                    return
                }

                delay(500)
            }
        }
    }

    /**
     * Forwards every connection status value to the collector for as long as viewModelScope lives.
     */
    private class ConnectionStateFlow(
        private val status: StateFlow<ConnectionStatus>
    ) {
        suspend fun collect(collector: ConnectionStateCollector) {
            status.collect { collector.emit(it) }
        }
    }

    private class ConnectionStateCollector(
        val c: CuoOtaUpdateViewModel
    ) {
        suspend fun emit(newState: ConnectionStatus) {
            // Connectivity is read from the connection service at each emission; only a connected
            // CUO in EXECUTE_UPDATE or FLASHING triggers the matching reconnect handler.
            val deviceConnected = c.deviceParams?.let { getConnectionService(it) }?.isConnected() == true

            if (deviceConnected) {
                when (c.state) {
                    UpdateState.EXECUTE_UPDATE -> c.onReconnectDuringExecuteUpdate()
                    UpdateState.FLASHING -> c.onReconnectDuringFlashing()
                    else -> {}
                }
            }
        }
    }

    /**
     * Passes on only the successful update notifications.
     */
    private class FlashingFilterFlow(
        private val updateSucceeded: SharedFlow<Boolean>
    ) {
        suspend fun collect(collector: FlashingStateCollector) {
            // Each true value calls startRebootWait in whatever state the view model is in.
            updateSucceeded.filter { it }.collect {
                collector.emit(Unit)
            }
        }
    }

    private class FlashingStateCollector(val c: CuoOtaUpdateViewModel) {
        fun emit(value: Unit) {
            c.startRebootWait()
        }
    }

    private class FlashErrorCollector(val c: CuoOtaUpdateViewModel) {
        fun emit(value: Int) {
            // Flash error codes outside FLASHING are ignored, e.g. one arriving after a timeout
            // has already failed the update.
            if (c.state == UpdateState.FLASHING) {
                val version = c.cuoData?.fwVersion?.let { it.parseDottedVersion() }
                c.reportUpdateFailure(
                    version, c.localFirmware.get(),
                    "flashing failed - wait for reconnect"
                )
            }
        }
    }

    /**
     * Handles flash and upload progress alike and rounds each value for both bar and text, e.g.
     * 42.6 shows as 43 and 43%.
     */
    private class ProgressCollector(val c: CuoOtaUpdateViewModel) {
        fun emit(value: Double) {
            if (c.state == UpdateState.FLASHING) {
                // Restarting the flash timer only during FLASHING keeps upload progress from
                // arming it.
                c.resetFlashTimeout(false)
            }
            c.progressValue.postValue(value.roundToInt())
            c.statusText.postValue("${value.roundToInt()}%")
        }
    }
}
