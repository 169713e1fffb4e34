/*
 * Manages one bike's debug logs: it checks the bike connection, reacts to Wi-Fi link events from
 * the device, downloads a plain log and a coded log over that link, stores them and lists the
 * stored files. onDownloadRequested asks observers to connect, and wifiCallback then drives the
 * rest. Downloading starts in onWiFiConnected, and storing waits for onWiFiDisconnected, which
 * reads the downloadSucceeded flag left by the download coroutine. Storing ends in refresh, which
 * fills logFiles; statusFlow and hasLogFilesFlow are derived from that list. statusMessage carries
 * progress text, and an empty string means idle.
 */
package com.veldanix.bikeapp.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.services.BikeLogService
import com.veldanix.bikeapp.util.BluetoothHelper
import com.veldanix.bikeapp.util.buildDeviceParams
import com.veldanix.mob.bt.BleClientRegistry
import com.veldanix.mob.services.isConnected
import com.veldanix.mob.services.rpc.CuoWifiCredentialManager
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.cuo.CuoWifiManager
import com.veldanix.mobsdk.cuo.WiFiCredentials
import com.veldanix.mobsdk.getConnectionService
import com.veldanix.mobsdk.getLogService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BikeLogDownloadViewModel(garageEntryId: String,
                               garageEntriesRepository: GarageEntryRepository,
                               bikeModelDataRepository: BikeModelDataRepository,
                               private val context: Context,
                               private val bluetoothUtil: BluetoothHelper,
                               private val logger: AppLogger?,
                               private val featureToggles: FeatureToggles,
                               private val debugLogService: BikeLogService
): ViewModel() {

    /**
     * Raw plain-log bytes from the latest download, reset to null at the start of each download
     * and handed to storeDownloadedLogs; it stays null if that download never delivers bytes.
     */
    private var logData: ByteArray? = null
    /**
     * Coded-log counterpart of logData, with the same reset and hand-off.
     */
    private var codedLogData: ByteArray? = null

    // whether the Wi-Fi credentials are initialised before the next connect
    private var needsWifiInit: Boolean = true
    /**
     * Written only at the end of the download coroutine and read in onWiFiDisconnected to decide
     * whether to store; it is true when either of the two downloads succeeded.
     */
    private var downloadSucceeded: Boolean = false
    /**
     * The following events are posted only from wifiCallback.onError, one per error code.
     */
    val wifiDisabledEvent = SingleLiveEvent<Unit>()
    val wifiApEnabledEvent = SingleLiveEvent<Unit>()
    val wifiConnectFailedEvent = SingleLiveEvent<Unit>()
    val processingFailedEvent = SingleLiveEvent<Unit>()
    val wifiConnectCanceledEvent = SingleLiveEvent<Unit>()

    /**
     * Construction throws a NullPointerException if no garage entry matches the id.
     */
    private val garageEntry = garageEntriesRepository.findById(garageEntryId)!!
    private val bikeModelData: BikeModelData? = bikeModelDataRepository.findBikeModelByArticleId(
        garageEntry.articleId)

    /**
     * Null when the bike model is unknown; then rpcClient is null, the connection check reads as
     * not connected, and both downloads are skipped.
     */
    private val deviceParams = if(bikeModelData?.bikeModel != null) buildDeviceParams(garageEntry, featureToggles.enabledFeatures.value)
                else null

    /**
     * Only CUO devices get an RPC client; for any other type this is null.
     */
    val rpcClient = deviceParams?.takeIf { it.deviceType == DeviceType.CUO }
        ?.deviceId?.let { BleClientRegistry.rpcClient(it) }

    val statusMessage: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Files from the last successful refresh, plain logs first, then coded logs.
     */
    private val logFiles = MutableStateFlow<List<File>>(emptyList())
    val statusFlow: StateFlow<String?> = logFiles
        .map { files ->
            try {
                // Integer division, so a 2047-byte file shows as "name (1KB)"; if reading a file
                // throws, the flow emits null.
                files.joinToString(", ") { "${it.name} (${it.length() / 1024}KB)" }
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val hasLogFilesFlow: StateFlow<Boolean> = logFiles
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // 0 while developer options are enabled, 8 otherwise
    val logLimitFlow: StateFlow<Int> = featureToggles.enabledFeatures
        .map { if (it.contains(FeatureFlag.DeveloperOptions)) 0 else 8 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 8)

    /**
     * Carries the files that filterExistingLogFiles found still on disk.
     */
    val logFilesEvent = SingleLiveEvent<List<File>>()
    val connectEvent = SingleLiveEvent<Unit>()
    val downloadingEvent = SingleLiveEvent<Unit>()
    val bluetoothOffEvent = SingleLiveEvent<Unit>()
    val bluetoothOnEvent = SingleLiveEvent<Unit>()
    val noBikeIdEvent = SingleLiveEvent<Unit>()
    val storedEvent = SingleLiveEvent<Unit>()
    val wifiConnectedEvent = SingleLiveEvent<Unit>()
    val wifiDisconnectedEvent = SingleLiveEvent<Unit>()

    /**
     * Needs a bikeId; without one it logs, clears the status and stores nothing.
     */
    private fun storeDownloadedData() {
        val bikeId = garageEntry.bikeId
        if (bikeId == null) {
            logger?.error("[BikeLogDownloadViewModel] bikeId is null, not storing any data")
            statusMessage.tryEmit("")
            return
        }

        statusMessage.tryEmit("Storing downloaded data...")
        // On success it re-reads the file list before posting storedEvent; on failure it posts
        // noBikeIdEvent, which this class also uses for download failures.
        debugLogService.storeDownloadedLogs(bikeId, logData, codedLogData, { refresh(); storedEvent.postCall() },
            {
                logger?.error("[BikeLogDownloadViewModel] Error storing logs: $it")
                statusMessage.tryEmit("")
                noBikeIdEvent.postCall()
            })
    }

    val wifiCallback = object : CuoWifiManager.CuoWifiManagerCallback {

        // Built anew on every read, so it throws if any credential is unset; onDownloadRequested
        // runs CuoWifiCredentialManager.init() whenever needsWifiInit is true.
        override val wiFiCredentials: WiFiCredentials get() = WiFiCredentials(
            CuoWifiCredentialManager.wifiSsid!!,
            CuoWifiCredentialManager.wifiPassword!!,
            CuoWifiCredentialManager.basicAuthUsername!!,
            CuoWifiCredentialManager.basicAuthPassword!!
        )
        // With an error code it only posts the matching event and returns, without logging or
        // clearing the status. Only WifiConnectFailed re-arms credential initialisation, and any
        // other code is reported through noBikeIdEvent.
        override fun onError(error: Throwable, errorCode: CuoWifiManager.CuoWifiManagerCallback.ErrorCode?) {
            if (errorCode != null) {
                when (errorCode) {
                    CuoWifiManager.CuoWifiManagerCallback.ErrorCode.WifiDisabled -> wifiDisabledEvent.postCall()
                    CuoWifiManager.CuoWifiManagerCallback.ErrorCode.WifiApEnabled -> wifiApEnabledEvent.postCall()
                    CuoWifiManager.CuoWifiManagerCallback.ErrorCode.WifiConnectFailed -> {
                        needsWifiInit = true
                        wifiConnectFailedEvent.postCall()
                    }
                    CuoWifiManager.CuoWifiManagerCallback.ErrorCode.WifiConnectCanceled -> wifiConnectCanceledEvent.postCall()
                    else -> noBikeIdEvent.postCall()
                }
                return
            }

            // This one opcode and operation-error pair also posts processingFailedEvent; execution
            // then goes on to clear the status and log like any other error.
            if (error is RPCClient.RPCErrorException) {
                if (error.opCode.toInt() == 9 && error.rpcResponse.operationError.toInt() == 5) {
                    processingFailedEvent.postCall()

                }
            }

            statusMessage.tryEmit("")

            logger?.error(error.message)
            error.printStackTrace()
        }

        override fun onWiFiConnectStart() {
            statusMessage.tryEmit("connecting to Wi-Fi ...")
        }

        override fun onWiFiConnected() {
            wifiConnectedEvent.postCall()

            logger?.debug("[BikeLogDownloadViewModel] Wi-Fi is connected and available")

            // Runs on the IO dispatcher and waits one second before the first request; the two
            // downloads run one after the other.
            viewModelScope.launch(Dispatchers.IO) {
                delay(1000)

                logData = null
                codedLogData = null
                var logResult: Result<Unit>? = null
                // -1 means the total size is unknown, so progress text is held back until the size
                // callback sets it. For example, with a total of 2048 bytes and 512 bytes
                // received, it shows "25.0% of 2.0 KB".
                var totalAmount = -1.0
                var currentAmount = .0

                logger?.debug("[BikeLogDownloadViewModel] Downloading log ...")

                // Without deviceParams no request is made, logResult stays null and the download
                // counts as failed.
                deviceParams?.let {
                    getLogService(it)
                }?.downloadLog(
                    CuoOtaUpdateViewModel.WIFI_BASE_URL,
                    CuoWifiCredentialManager.basicAuthUsername!!,
                    CuoWifiCredentialManager.basicAuthPassword!!,
                    { bytes ->
                        logData = bytes
                    },
                    { progress ->
                        currentAmount += progress
                        if (totalAmount != -1.0)
                            statusMessage.tryEmit("downloading log (${currentAmount / totalAmount * 100}% of ${totalAmount / 1024} KB) ...")
                    },
                    {
                        totalAmount = it.toDouble()
                    }
                )?.let {
                    logResult = it
                    it.exceptionOrNull()?.let { error ->
                        logger?.error(error.message)
                        error.printStackTrace()
                    }
                }

                var codedLogResult: Result<Unit>? = null
                // Reset so the coded-log progress does not carry over the plain log's byte counts.
                totalAmount = -1.0
                currentAmount = .0

                logger?.debug("[BikeLogDownloadViewModel] Downloading coded log ...")
                deviceParams?.let {
                    getLogService(it)
                }?.downloadCodedLog(
                    CuoOtaUpdateViewModel.WIFI_BASE_URL,
                    CuoWifiCredentialManager.basicAuthUsername!!,
                    CuoWifiCredentialManager.basicAuthPassword!!,
                    { bytes ->
                        codedLogData = bytes
                    },
                    { progress ->
                        currentAmount += progress
                        if (totalAmount != -1.0)
                            statusMessage.tryEmit("downloading coded log (${currentAmount / totalAmount * 100}% of ${totalAmount / 1024} KB) ...")
                    },
                    {
                        totalAmount = it.toDouble()
                    }
                )?.let {
                    codedLogResult = it
                    it.exceptionOrNull()?.let { error ->
                        logger?.error(error.message)
                        error.printStackTrace()
                    }
                }

                // One successful download is enough to store; if neither succeeds, observers get
                // noBikeIdEvent.
                downloadSucceeded = logResult?.isSuccess == true || codedLogResult?.isSuccess == true
                if (!downloadSucceeded)
                    noBikeIdEvent.postCall()

                statusMessage.tryEmit("Disconnecting from Wifi...")
                // Makes the next request re-initialise the Wi-Fi credentials.
                needsWifiInit = true
                // Posted after both attempts, whatever their outcome.
                downloadingEvent.postCall()
            }
        }

        override fun onWiFiDisconnecting() {
            statusMessage.tryEmit("disconnecting from Wi-Fi ...")
        }

        override fun onWiFiDisconnected() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Clearing the process network binding returns sockets to the system default network
            // once the device's Wi-Fi is gone.
            connectivityManager.bindProcessToNetwork(null)
            // Posted before storing: the screen closes the downloading dialog on it, before the
            // stored (or error) dialog opens.
            wifiDisconnectedEvent.postCall()

            if (downloadSucceeded)
                storeDownloadedData()
            else
                statusMessage.tryEmit("")
        }

        // Keeps the current credentials, so the next request skips
        // CuoWifiCredentialManager.init().
        override fun onWifiConnectCanceled() {
            needsWifiInit = false
            statusMessage.tryEmit("")
        }
    }
    /**
     * When the device is connected it prepares credentials and posts connectEvent. Otherwise it
     * posts bluetoothOffEvent if Bluetooth permission is missing, or bluetoothOnEvent if
     * permission is granted but the device is not connected.
     */
    fun onDownloadRequested() {

        val isConnected = deviceParams?.let { getConnectionService(it) }?.isConnected() ?: false
        if (isConnected) {
            if (needsWifiInit)
                CuoWifiCredentialManager.init()

            statusMessage.tryEmit("preparing Wi-Fi connection ...")
            connectEvent.postCall()
        }
        else if (!bluetoothUtil.hasBluetoothPermission())
            bluetoothOffEvent.postCall()
        else
            bluetoothOnEvent.postCall()
    }

    /**
     * Drops files that no longer exist and posts nothing if none remain; the event value is
     * assigned directly instead of using postCall.
     */
    fun filterExistingLogFiles() {
        val errorFiles = logFiles.value.filter { it.exists() }
        if (errorFiles.isNotEmpty())
            logFilesEvent.value = errorFiles
    }
    /**
     * Rebuilds logFiles from storage; a null list from the service counts as empty.
     */
    fun refresh() {
        statusMessage.tryEmit("Processing logfiles...")
        val bikeId = garageEntry.bikeId
        if (bikeId == null) {
            statusMessage.tryEmit("Bike Id is null, aborting")
            noBikeIdEvent.postCall()
            return
        }

        try {
            val logFileList = debugLogService.getLogFiles(bikeId) ?: listOf()
            val codedLogFileList =  debugLogService.getCodedLogFiles(bikeId) ?: listOf()
            logFiles.tryEmit(logFileList + codedLogFileList)
            statusMessage.tryEmit("")
        } catch (t: Throwable) {
            statusMessage.tryEmit("")
            logger?.error(t.message)
            t.printStackTrace()
        }
    }
}
