/*
 * Runs one session that uploads log files from a CUO bike device over the device's own Wi-Fi, and
 * reports its progress and outcome through a LoadableState that it publishes on BikeAppState. The
 * steps run in a fixed order: optionally stop logging, validate the device parameters and its BLE
 * RPC client, check the log file status, join the device Wi-Fi, upload each file, leave the Wi-Fi
 * and wait for internet. Each step is an injected single-purpose collaborator. A failing step
 * shows an ErrorCode2 on the loading state and ends the session early. uploadLogsInBackground runs
 * the same sequence as a coroutine on the controller's scope.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.LogFile2
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.CuoWifiException
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.util.logResult
import com.veldanix.mob.bt.BleClientRegistry
import com.veldanix.mob.services.TrackLogService
import com.veldanix.mob.services.rpc.CuoWifiCredentialManager
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.cuo.CuoWifiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.veldanix.bikeapp.actions.SyncSessionAction.WifiConnector as ConnectWifiAction
import com.veldanix.bikeapp.actions.SyncSessionAction.WifiDisconnector as DisconnectWifiAction
import com.veldanix.bikeapp.actions.SyncSessionAction.BclFileStatusProvider as GetLogFileStatusAction
import com.veldanix.bikeapp.actions.SyncSessionAction.InternetWaiter

/**
 * Collaborators are injected as separate actions so that each step of the session can be replaced
 * on its own. The default scope launches background uploads on the main dispatcher.
 */
class BclUploadController(
    private val connectToWifi: ConnectWifiAction,
    private val disconnectFromWifi: DisconnectWifiAction,
    private val waitForInternet: InternetWaiter,
    private val uploadBclToCuo: BclUploader,
    private val getLogFileStatus: GetLogFileStatusAction,
    private val controlCuoLoggerAction: ControlCuoLoggerAction,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    /**
     * Uploads one log file to the given host using basic-auth credentials. uploadLogs treats the
     * progress value as a 0-to-1 fraction of the current file and rescales it into whole-session
     * progress.
     */
    interface BclUploader {
        suspend fun upload(
            deviceParams: DeviceParams,
            logFile: LogFile2,
            cuoHost: String,
            basicAuthUsername: String,
            basicAuthPassword: String,
            progress: (Double) -> Unit,
        ): Result<Unit>
    }

    /**
     * Suspends until the whole session ends. A fresh LoadableState is installed first, so the UI
     * observes this run's dialog. Its value is a triple of overall progress, the index of the
     * current file and the file count. Failures are not thrown: they become error codes shown on
     * that state.
     */
    suspend fun uploadLogs(bike: BikeScreenState, logs: List<LogFile2>, stopLoggingFirst: Boolean = false) {
        val loadableState = LoadableState<Triple<Double, Int, Int>>()
        BikeAppState.instance.measurementState = loadableState
        loadableState.loadingState.showDialog()
        // Logging is stopped, followed by a one-second pause, before the log file status is
        // queried below.
        if (stopLoggingFirst) {
            logger?.info("[UploadBclToCuoAction] stop logging ...")
            controlCuoLoggerAction.runControl(bike, LoggerCommand.STOP)
            logger?.info("[UploadBclToCuoAction] logging stopped, waiting 1s")
            delay(1000)
        }
        // The basic-auth username, password and webserver IP used in the upload loop are read from
        // this manager.
        CuoWifiCredentialManager.init()

        val deviceParams = bike.deviceParams
        if (deviceParams == null) {
            logger?.error("[UploadBclToCuoAction] no deviceParams found")
            ErrorState.showError(
                loadableState.loadingState,
                ErrorCode2.code17210,
            )
            return
        }
        // A null result, from a non-CUO device type or a missing device ID, aborts the session
        // with code17211.
        val rpcClient = if (deviceParams.deviceType == DeviceType.CUO) deviceParams.deviceId?.let { BleClientRegistry.rpcClient(it) } else null
        if (rpcClient == null) {
            logger?.error("[UploadBclToCuoAction] rpcClient is null")
            ErrorState.showError(
                loadableState.loadingState,
                ErrorCode2.code17211,
            )
            return
        }
        logger?.info("[UploadBclToCuoAction] getLogFileStatus deviceParams=$deviceParams")
        val logFilesResult = getLogFileStatus.getBclFileStatus(deviceParams)
            .logResult(logger, "[UploadBclToCuoAction] getLogFileStatus")
        // A successful status of LOGGING_ACTIVE aborts with code1722 and a failed query aborts
        // with code1729. Any other successful status lets the session continue.
        if (logFilesResult.isSuccess && logFilesResult.getOrNull() == TrackLogService.LogFileStatus.LOGGING_ACTIVE) {
            ErrorState.showError(
                loadableState.loadingState,
                ErrorCode2.code1722,
            )
            return
        } else if (logFilesResult.isFailure) {
            val loggingError = logFilesResult.exceptionOrNull()
            loadableState.loadingState.showError(
                ErrorCode2.code1729,
                loggingError,
            )
            return
        }

        val connectResult = connectToWifi.connectWifi(deviceParams.deviceId)
        if (connectResult.isFailure) {
            val exception = connectResult.exceptionOrNull() as? CuoWifiException
            logger?.error("[UploadBclToCuoAction] connect to CUO Wi-Fi failed: ${exception?.message}")
            val rpcErrorException = exception?.cause as? RPCClient.RPCErrorException
            // A connect failure caused by an RPC error with opCode 9 and operationError 5 gets the
            // same code1722 as active logging, ahead of the Wi-Fi error mapping below.
            if (rpcErrorException?.opCode == 9.toShort() && rpcErrorException.rpcResponse.operationError == 5.toByte()) {
                ErrorState.showError(
                    loadableState.loadingState,
                    ErrorCode2.code1722,
                )
                return
            }

            // A failure that is not a CuoWifiException leaves exception null and so falls to the
            // else branch with code1725.
            when (exception?.getErrorCode()) {
                CuoWifiManager.CuoWifiManagerCallback.ErrorCode.WifiDisabled -> {
                    loadableState.loadingState.showError(
                        ErrorCode2.code1723,
                        exception,
                    )
                }
                CuoWifiManager.CuoWifiManagerCallback.ErrorCode.WifiApEnabled -> {
                    loadableState.loadingState.showError(
                        ErrorCode2.code1724,
                        exception,
                    )
                }
                else -> {
                    loadableState.loadingState.showError(
                        ErrorCode2.code1725,
                        exception,
                    )
                }
            }
            return
        }
        logger?.info("[UploadBclToCuoAction] connected to CUO Wi-Fi")

        // upload files one by one
        val results = mutableListOf<Result<Unit>>()
        // Files are uploaded strictly one after another. A failed file is only recorded, and the
        // loop moves on to the remaining files.
        for ((index, logFile) in logs.withIndex()) {
            logger?.info("[UploadBclToCuoAction] uploading ${logFile.name} ...")
            val uploadResult = uploadBclToCuo.upload(
                deviceParams,
                logFile,
                basicAuthUsername = CuoWifiCredentialManager.basicAuthUsername!!,
                basicAuthPassword = CuoWifiCredentialManager.basicAuthPassword!!,
                cuoHost = CuoWifiCredentialManager.wifiWebserverIp,
            ) {
                // Maps per-file progress onto the whole batch. For example, with 4 files, index 1
                // and a file at 0.5, the result is 1/4 + 0.5/4 = 0.375.
                val progress = index.toDouble() / logs.size + it / logs.size
                logger?.debug("[UploadBclToCuoAction] ${index.toDouble() / logs.size} / $it / $progress")
                loadableState.value = Triple(progress, index, logs.size)
            }.also { result ->
                if (result.isSuccess) {
                    logger?.info("[UploadBclToCuoAction] upload of ${logFile.name} successful")
                    // The cached log file list on BikeAppState is cleared after every successful
                    // file.
                    BikeAppState.instance.logFiles = null
                }
                result.exceptionOrNull()?.let {
                    logger?.warning("[UploadBclToCuoAction] upload of ${logFile.name} failed: $it")
                }
            }
            results.add(uploadResult)
        }

        // check results
        val errors = results.filter { it.isFailure }
        val successes = results.filter { it.isSuccess }
        // Any failed file yields code17214 with a count message such as "1 of 3 logs were not
        // uploaded". Otherwise the success screen is shown, though a later disconnect or internet
        // error replaces it.
        if (errors.isNotEmpty()) {
            val errorMessage = "${errors.size} of ${logs.size} logs were not uploaded"
            logger?.warning("[UploadBclToCuoAction] $errorMessage")
            loadableState.loadingState.showError(
                ErrorCode2.code17214,
                Throwable(errorMessage),
            )
        } else {
            logger?.info("[UploadBclToCuoAction] uploading of ${successes.size} were successful")
            loadableState.loadingState.showScreen()
        }
        // Disconnecting is attempted whatever the upload outcome. If it fails, code1726 is shown
        // and the internet wait is skipped.
        val disconnectWifiResult = disconnectFromWifi.disconnectWifi(deviceParams.deviceId)
        if (disconnectWifiResult.isFailure) {
            val exception = disconnectWifiResult.exceptionOrNull()
            logger?.warning("[UploadBclToCuoAction] could not disconnect from CUO Wi-Fi: ${exception?.message}")
            loadableState.loadingState.showError(
                ErrorCode2.code1726,
                exception,
            )
            return
        }
        logger?.info("[UploadBclToCuoAction] disconnected from CUO Wi-Fi")

        // Waits for the phone to regain internet after leaving the device Wi-Fi. A failure here is
        // shown as code1727.
        val internetResult = waitForInternet.awaitInternet()
        if (internetResult.isSuccess) {
            logger?.info("[UploadBclToCuoAction] got internet connection after CUO Wi-Fi connection")
        }

        internetResult.exceptionOrNull()?.let { exception ->
            logger?.warning("[UploadBclToCuoAction] did not got internet connection after CUO Wi-Fi connection: ${exception.message}")
            loadableState.loadingState.showError(
                ErrorCode2.code1727,
                exception,
            )
            return
        }

        connectResult.exceptionOrNull()?.let { exception ->
            logger?.warning("[UploadBclToCuoAction] could not connect to CUO Wi-Fi: $exception")
            loadableState.loadingState.showError(
                ErrorCode2.code1725,
                exception,
            )
        }
    }

    /**
     * Returns immediately without waiting for the upload. The outcome is visible only through the
     * LoadableState that uploadLogs publishes.
     */
    fun uploadLogsInBackground(bike: BikeScreenState, logs: List<LogFile2>, stopLoggingFirst: Boolean = false) {
        coroutineScope.launch {
            uploadLogs(bike, logs, stopLoggingFirst)
        }
    }
}
