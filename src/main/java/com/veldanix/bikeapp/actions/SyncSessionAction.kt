/*
 * Runs a log sync from a bike's CUO device over the device's own Wi-Fi. startSync launches
 * syncBike on the main scope. syncBike publishes a fresh LoadableState on BikeAppState, checks
 * whether logs exist, connects to the CUO Wi-Fi and downloads BCL files. Download callbacks update
 * counters and progress in that state, collect the decoded files and cache them. Afterwards it
 * groups the files by session and hands each group to the BCL processor along with the names that
 * never arrived. It also disconnects the Wi-Fi and waits for internet to return. Every
 * collaborator is injected as a small interface, so the sequence can run against substitutes.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.mob.services.TrackLogService
import com.veldanix.mob.services.rpc.CuoWifiCredentialManager
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.services.LogIndexEntry
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.cuo.CuoWifiManager
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.util.logResult as logIfFailure
import com.veldanix.bikeapp.util.RidingCoachUtils.extractSessionStamp as sessionIdFromFileName
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.LogIndexState
import com.veldanix.bikeapp.LogFile2
import com.veldanix.bikeapp.SessionSyncResult
import com.veldanix.bikeapp.services.CuoWifiException
import com.brilabex.navi.utils.roundDecimalPlaces
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException

/**
 * Dispatches CUO log sync workflows.
 */
class SyncSessionAction(
    private val downloadBcls: BclDownloader,
    private val logRidingCoachEvent: RidingCoachEventLogger,
    private val deleteLogs: LogEraser,
    private val getBclFileStatus: BclFileStatusProvider,
    private val deleteLogsAfterDownload: () -> Boolean,
    private val cacheBclFile: BclFileCache,
    private val cacheCompressedBcl: CompressedBclCache,
    private val cacheDebugLogFile: DebugLogFileCache,
    private val cacheCodedDebugLogFile: CodedDebugLogCache,
    private val processBclFilesAction: BclSyncProcessor,
    private val connectToWifi: WifiConnector,
    private val disconnectFromWifi: WifiDisconnector,
    private val waitForInternet: InternetWaiter,
    private val controlCuoLoggerAction: ControlCuoLoggerAction,
    private val downloadDebugLogs: DebugLogDownloader,
    private val deleteLocalDebugLogs: DebugLogDeleter,
    private val downloadCodedDebugLogs: CodedDebugLogDownloader,
    private val deleteLocalCodedDebugLogs: CodedDebugLogDeleter,
    private val logger: AppLogger?,
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    /**
     * Stores a coded debug log's bytes under a log name; unlike the BCL caches, the bytes come
     * before the name.
     */
    interface CodedDebugLogCache {
        fun saveCodedDebugLog(result: ByteArray, logName: String)
    }

    /**
     * Receives BCL bytes that failed to decompress; syncBike feeds it from onCorruptFileFound, so
     * these files never reach the session processor.
     */
    interface CompressedBclCache {
        fun saveCompressedBcl(logName: String, result: ByteArray)
    }

    /**
     * Stores a debug log's bytes under a log name, with the bytes as the first argument.
     */
    interface DebugLogFileCache {
        fun saveDebugLog(result: ByteArray, logName: String)
    }

    /**
     * syncBike calls this for each downloaded BCL with non-null bytes, right after adding the file
     * to its synced list.
     */
    interface BclFileCache {
        fun saveBclFile(logName: String, result: ByteArray)
    }

    /**
     * syncBike passes deviceParams.deviceId and expects a failure to carry a CuoWifiException,
     * which it maps to specific error codes.
     */
    interface WifiConnector { suspend fun connectWifi(uuid: String): Result<Unit> }

    interface CodedDebugLogDeleter {
        @Throws(IOException::class)
        suspend fun deleteLocalCodedLogs()
    }

    /**
     * Deletes one local debug log by name and may throw IOException rather than returning a
     * Result.
     */
    interface DebugLogDeleter {
        @Throws(IOException::class)
        suspend fun deleteLocalDebugLog(logName: String)
    }

    /**
     * Erases logs on the device, addressed by host and basic-auth credentials, and reports the
     * outcome as a Result.
     */
    interface LogEraser {
        suspend fun eraseLogs(
            deviceParams: DeviceParams,
            cuoHost: String,
            cuoUsername: String,
            cuoPassword: String,
        ): Result<Unit>
    }

    /**
     * Called by disconnectAndRestoreInternet with the same device id that was used to connect.
     */
    interface WifiDisconnector { suspend fun disconnectWifi(uuid: String): Result<Unit> }

    /**
     * In syncBike, onFileListFound receives the expected index entries and onFileFound receives
     * index, name, total and decoded bytes. onCorruptFileFound gets undecodable bytes. Progress
     * values are added to a running sum, and the highlighted callback gets an item index.
     */
    interface BclDownloader {
        suspend fun downloadBclFiles(
            deviceParams: DeviceParams,
            cuoHost: String,
            username: String,
            password: String,
            onFileListFound: (List<LogIndexEntry>) -> Unit,
            onFileFound: (Int, String, Int, ByteArray?) -> Unit,
            onCorruptFileFound: (Int, String, Int, ByteArray?) -> Unit,
            updateCurrentProgressCallback: ((Double) -> Unit)?,
            updateHighlightedCallback: ((Int) -> Unit)?,
        ): Result<Unit>
    }

    /**
     * Streams each coded debug log to onCodedLogBcl and reports progress and the total count
     * through optional callbacks.
     */
    interface CodedDebugLogDownloader {
        suspend fun downloadCodedLogs(
            deviceParams: DeviceParams,
            cuoHost: String,
            username: String,
            password: String,
            onCodedLogBcl: (ByteArray) -> Unit,
            onProgress: ((Double) -> Unit)?,
            onTotalCount: ((Int) -> Unit)?,
        ): Result<Unit>
    }

    /**
     * Streams each debug log file to onDebugLogFileFound and reports progress and the total count
     * through optional callbacks.
     */
    interface DebugLogDownloader {
        suspend fun downloadDebugLogs(
            deviceParams: DeviceParams,
            cuoHost: String,
            username: String,
            password: String,
            onDebugLogFileFound: (ByteArray) -> Unit,
            onProgress: ((Double) -> Unit)?,
            onTotalCount: ((Int) -> Unit)?,
        ): Result<Unit>
    }

    /**
     * syncBike branches on all four LogFileStatus values; a failed Result does not stop the sync.
     */
    interface BclFileStatusProvider {
        suspend fun getBclFileStatus(deviceParams: DeviceParams): Result<TrackLogService.LogFileStatus>
    }

    /**
     * syncBike sends "rc_sync_success" with a bucket count, or "rc_sync_failed" with the error
     * message as fail_reason.
     */
    interface RidingCoachEventLogger {
        suspend fun logRidingCoachEvent(
            articleId: String,
            properties: HashMap<String, String>?,
            eventName: String,
        )
    }

    /**
     * Turns a list of session files into a SessionSyncResult, using the CUO host and credentials.
     */
    interface SessionFileProcessor {
        suspend fun process(
            files: List<LogFile2>,
            cuoHost: String,
            username: String,
            password: String,
        ): Result<SessionSyncResult>
    }

    /**
     * Awaited only after the CUO Wi-Fi disconnect has succeeded.
     */
    interface InternetWaiter { suspend fun awaitInternet(): Result<Unit> }

    /**
     * Both failure paths use addError rather than fail, so a problem while leaving the CUO network
     * is recorded without replacing the sync's outcome. The internet wait runs only when the
     * disconnect succeeded.
     */
    private suspend fun disconnectAndRestoreInternet(deviceParams: DeviceParams, state: LoadableState<LogIndexState>) {
        val disconnectResult = disconnectFromWifi.disconnectWifi(deviceParams.deviceId)
        disconnectResult.onSuccess {
            logger?.info("$TAG disconnected from CUO Wi-Fi")
            waitForInternet.awaitInternet()
                .onSuccess {
                    logger?.info("$TAG got internet connection after CUO Wi-Fi connection")
                }
                .onFailure { err ->
                    logger?.warning("$TAG did not got internet connection after CUO Wi-Fi connection: ${err.message}")
                    state.loadingState.addError(ErrorCode2.cuoNoInternetAfterWifiConnection(), err)
                }
        }
        disconnectResult.onFailure { err ->
            logger?.warning("$TAG could not disconnect from CUO Wi-Fi: ${err.message}")
            state.loadingState.addError(ErrorCode2.cuoCouldNotDisconnectFromWifi(), err)
        }
    }

    private suspend fun syncBike(bike: BikeScreenState, stopLogging: Boolean = false) {
        logger?.info("$TAG dispatch bike.bikeId=${bike.vin}")
        // The state is published before any check, so observers see even the early failures below.
        val state = LoadableState(LogIndexState())
        BikeAppState.instance.optionState = state
        // Non-CUO bikes fail at once, before loading starts or any network call is made.
        if (!bike.isCuoDevice()) {
            state.loadingState.fail(ErrorCode2.bikeNotSyncable())
            return
        }

        state.loadingState.startLoading()

        // When requested, logging is stopped first and a 1000 ms pause follows before the log
        // status is queried.
        if (stopLogging) {
            logger?.info("$TAG stop logging ...")
            controlCuoLoggerAction.runControl(bike, LoggerCommand.STOP)
            logger?.info("$TAG logging stopped, waiting 1s")
            delay(1000)
        }

        // Credential initialization is skipped while the Wi-Fi state is Connecting.
        if (BikeAppState.instance.wifiConnectionState() != CuoWifiManager.WifiConnectionState.Connecting) {
            CuoWifiCredentialManager.init()
        }

        val deviceParams = bike.deviceParams
        if (deviceParams == null) {
            logger?.error("$TAG no deviceParams found")
            state.loadingState.fail(ErrorCode2.bikeNotSyncable())
            return
        }

        logger?.info("$TAG getLogFileStatus deviceParams=$deviceParams")
        // logIfFailure logs a failed Result and passes it on, so the branches below still see
        // success or failure.
        val logFileStatus = getBclFileStatus.getBclFileStatus(deviceParams)
            .logIfFailure(logger, "$TAG getLogFileStatus")

        // LOGGING_ACTIVE and NO_LOGS_AVAILABLE end the sync with fail. LOGS_AVAILABLE and UNKNOWN
        // fall through to the Wi-Fi connection.
        if (logFileStatus.isSuccess) {
            when (logFileStatus.getOrThrow()) {
                TrackLogService.LogFileStatus.LOGGING_ACTIVE -> {
                    state.loadingState.fail(ErrorCode2.logFileActive())
                    return
                }
                TrackLogService.LogFileStatus.NO_LOGS_AVAILABLE -> {
                    logger?.info("$TAG no logs available on the CUO")
                    state.loadingState.fail(ErrorCode2.noFilesAvailableForSync())
                    return
                }
                TrackLogService.LogFileStatus.LOGS_AVAILABLE -> {
                    logger?.info("$TAG logs are available on the CUO")
                }
                TrackLogService.LogFileStatus.UNKNOWN -> {
                    logger?.info("$TAG unknown log file availability; checking availability after wi-fi connect ...")
                }
            }
        }
        // A failed status query is only recorded; the sync still tries to connect.
        logFileStatus.exceptionOrNull()?.let { error ->
            state.loadingState.addError(ErrorCode2.logFileStatusError(), error)
        }

        val connectWifiResult = connectToWifi.connectWifi(deviceParams.deviceId)
        connectWifiResult.exceptionOrNull()?.let {
            try {

                // A failure that is not a CuoWifiException throws ClassCastException here and
                // is reported as a generic Wi-Fi connection failure by the catch below.
                val wifiConnectionError = it as CuoWifiException
                // The Wi-Fi state is reset to Disconnected before the error is classified.
                BikeAppState.instance.wifiState = CuoWifiManager.WifiConnectionState.Disconnected

                logger?.error("$TAG connect to CUO Wi-Fi failed: ${wifiConnectionError.message}")

                // RPC error with opCode 9 and operation error 5 is reported like active logging
                val cause = wifiConnectionError.cause
                // This check runs before the error-code mapping, so this RPC case fails the state
                // instead of adding a Wi-Fi error.
                if (cause is RPCClient.RPCErrorException &&
                    cause.opCode == 9.toShort() &&
                    cause.rpcResponse.operationError == 5.toByte()
                ) {
                    state.loadingState.fail(ErrorCode2.logFileActive())
                    return
                }

                // WifiDisabled and WifiApEnabled get their own codes; every other code becomes a
                // generic connection failure.
                when (wifiConnectionError.getErrorCode()) {
                    CuoWifiManager.CuoWifiManagerCallback.ErrorCode.WifiDisabled ->
                        state.loadingState.addError(
                            ErrorCode2.wifiUnableToEnable(),
                            wifiConnectionError
                        )
                    CuoWifiManager.CuoWifiManagerCallback.ErrorCode.WifiApEnabled ->
                        state.loadingState.addError(
                            ErrorCode2.wifiIssueWithAp(),
                            wifiConnectionError
                        )
                    else ->
                        state.loadingState.addError(
                            ErrorCode2.wifiConnectionFailed(),
                            wifiConnectionError
                        )
                }
            } catch (cceException: ClassCastException) {
                logger?.error("$TAG Couldn't cast Wifi-Error: ${cceException.message}")
                state.loadingState.addError(
                    ErrorCode2.wifiConnectionFailed(),
                    cceException
                )
            }
            // Every connection failure ends the sync here without downloading or disconnecting.
            return
        }

        logger?.info("$TAG connected to CUO Wi-Fi")
        logger?.info("$TAG getting debug logs")

        // Holds only files whose bytes were non-null in onFileFound; it feeds the bucket count,
        // the grouping and the missing-file check.
        val filesSynced = mutableListOf<LogFile2>()
        val basicAuthUsername = CuoWifiCredentialManager.basicAuthUsername!!
        val basicAuthPassword = CuoWifiCredentialManager.basicAuthPassword!!

        val downloadResult = downloadBcls.downloadBclFiles(
            deviceParams = deviceParams,
            cuoHost = CuoWifiCredentialManager.wifiWebserverIp,
            username = basicAuthUsername,
            password = basicAuthPassword,
            onFileListFound = { logFiles ->
                logger?.info("$TAG ${logFiles.size} logs to download [${logFiles.map { it.fileName }}]")
                state.value?.logFiles?.addAll(logFiles)
                state.value?.totalCount = logFiles.size
                state.value?.downloadedCount = 0
            },
            onFileFound = { index, logName, totalCount, result ->
                logger?.info("$TAG downloaded log $index with ${result?.size ?: "null"} bytes")
                state.value?.downloadedCount = (state.value?.downloadedCount ?: 0) + 1

                if (result != null) {
                    // downloadedCount above counts every onFileFound call, while only non-null
                    // results are kept and cached, so the two counts can differ.
                    filesSynced.add(LogFile2(result, logName))
                    cacheBclFile.saveBclFile(logName, result)
                }
            },
            onCorruptFileFound = { index, logName, totalCount, result ->
                logger?.info("$TAG saved log $index with ${result?.size ?: "null"} bytes which failed to decompress")
                if (result != null) {
                    // Corrupt files are cached but not added to filesSynced, so their names later
                    // appear in the missing list passed to the processor.
                    cacheCompressedBcl.saveCompressedBcl(logName, result)
                }
            },
            updateCurrentProgressCallback = { progress ->
                val localProgress: Double = state.value?.progress ?: 0.0
                val total: Int = state.value?.totalCount ?: 0
                val percentage = roundDecimalPlaces(localProgress / total * 100, 2)
                logger?.debug("$TAG $percentage% ($localProgress of $total)")
                state.value?.progress = localProgress + progress
            },
            updateHighlightedCallback = { index ->
                state.value?.highlightedIndex = index
            }
        )

        val error = downloadResult.exceptionOrNull()
        if (error == null) {
            // The bucket count is the number of decoded files, e.g. "3" when three of five listed
            // files decoded.
            logRidingCoachEvent.logRidingCoachEvent(
                bike.bike.articleId,
                hashMapOf("sync_bucket_count" to filesSynced.size.toString()),
                "rc_sync_success",
            )
            // On success the Wi-Fi is disconnected before processing; the failure branch processes
            // first and disconnects last.
            disconnectAndRestoreInternet(deviceParams, state)

            // Files are grouped by session stamp, with files lacking one grouped under "unknown".
            val grouped = groupFilesByKey(filesSynced)
            // Missing names are the expected index names that are not in filesSynced, computed
            // once for all sessions.
            val missing = findMissingFiles(filesSynced, state.value?.logFiles)
            for ((key, files) in grouped) {
                // Picks this session's missing names. For example, missing [s1_b, s2_a] under key
                // s1 gives [s1_b]. Unstamped names fall under "unknown", which matches
                // groupFilesByKey.
                val missingForSession = missing
                    .groupBy { sessionIdFromFileName(it) ?: "unknown" }
                    .filterKeys { it == key }
                    .values
                    .flatten()
                Timber.tag(TAG).i("missing session files: [$missingForSession]")
                Timber.tag(TAG).i("available grouped files: [${files.map { it.fileName }}]")
                // Each session is processed separately with its present files and its missing
                // names.
                processBclFilesAction.processBclFiles(bike, files, missingForSession, false)
            }
            // Reached only after every session group has been handed to the processor.
            state.loadingState.showScreen()
        } else {
            // Even after a failed download, the files received before the error are grouped and
            // processed exactly as on success.
            logger?.info("$TAG failed downloading CUO logs, error: $error")
            logRidingCoachEvent.logRidingCoachEvent(
                bike.bike.articleId,
                hashMapOf("fail_reason" to (error.message ?: "")),
                "rc_sync_failed",
            )

            val grouped = groupFilesByKey(filesSynced)
            val missing = findMissingFiles(filesSynced, state.value?.logFiles)
            for ((key, files) in grouped) {
                val missingForSession = missing
                    .groupBy { sessionIdFromFileName(it) ?: "unknown" }
                    .filterKeys { it == key }
                    .values
                    .flatten()
                Timber.tag(TAG).i("missing session files: [$missingForSession]")
                Timber.tag(TAG).i("available grouped files: [${files.map { it.fileName }}]")
                processBclFilesAction.processBclFiles(bike, files, missingForSession, false)
            }

            // The sync error is added only after processing, and the disconnect comes last.
            state.loadingState.addError(ErrorCode2.syncFailed(), error)
            disconnectAndRestoreInternet(deviceParams, state)
        }

        connectWifiResult.onFailure { connectError ->
            logger?.info("$TAG failed connecting to CUO Wifi")
            state.loadingState.addError(ErrorCode2.syncFailed(), connectError)
            disconnectAndRestoreInternet(deviceParams, state)
        }

        logger?.info("$TAG dispatch finished")
    }

    /**
     * Returns immediately. Each call launches a new coroutine that replaces BikeAppState's
     * optionState, so overlapping calls publish competing states.
     */
    fun startSync(bike: BikeScreenState, stopLogging: Boolean = false) {
        mainScope.launch { syncBike(bike, stopLogging) }
    }

    /**
     * For example, expected {a, b, c} and downloaded {a, c} give [b]. A null index gives an empty
     * list, and the result follows the index order because toSet keeps insertion order.
     */
    private fun findMissingFiles(
        fileData: List<LogFile2>,
        logFiles: List<LogIndexEntry>?,
    ): List<String> {
        val expectedNames = logFiles?.map { it.fileName }?.toSet() ?: emptySet()
        val downloadedNames = fileData.map { it.fileName }.toSet()
        return expectedNames.filter { it !in downloadedNames }
    }

    /**
     * Keys come from the file name's session stamp, or "unknown" when there is none. The map keeps
     * the order in which each session first appears.
     */
    private fun groupFilesByKey(fileData: List<LogFile2>): Map<String, List<LogFile2>> {
        val grouped = mutableMapOf<String, MutableList<LogFile2>>()
        fileData.forEach { file ->
            val key = sessionIdFromFileName(file.fileName)
            grouped.getOrPut(key ?: "unknown") { mutableListOf() }.add(file)
        }
        return grouped
    }

    companion object {
        /**
         * Prefixed to every log line of this class so its messages can be filtered.
         */
        private const val TAG = "[SyncSessionAction]"
    }
}
