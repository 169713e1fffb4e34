package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.BclSyncProcessor
import com.veldanix.bikeapp.actions.ControlCuoLoggerAction
import com.veldanix.bikeapp.actions.SyncSessionAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * App-level SyncSessionAction.
 *
 * Each wiring group is isolated to its own private helper below.
 */
val AppActionsDefinition: (Scope, ParametersHolder) -> SyncSessionAction = { scope, _ ->
    SyncSessionAction(
        downloadBcls                   = wireLogDownloadAdapter,
        logRidingCoachEvent            = wireEventReportAdapter(scope),
        deleteLogs                     = wireLogFileOps,
        getBclFileStatus               = wireLogFileStatus,
        deleteLogsAfterDownload        = wireCuobFilesFlag(scope),
        cacheBclFile                   = wireLogFileSave(scope),
        cacheCompressedBcl             = wireLogFileSend(scope),
        cacheDebugLogFile              = wireLogUpload(scope),
        cacheCodedDebugLogFile         = wireLogSubmit(scope),
        processBclFilesAction          = scope.get<BclSyncProcessor>(),
        connectToWifi                  = wireSessionStart(scope),
        disconnectFromWifi             = wireSessionEnd(scope),
        waitForInternet                = wireNetworkWaiter(scope),
        controlCuoLoggerAction         = scope.get<ControlCuoLoggerAction>(),
        downloadDebugLogs              = LogDownloadSourceImpl,
        deleteLocalDebugLogs           = wireBikeIdAdapter(scope),
        downloadCodedDebugLogs         = CodedLogDownloadAdapter,
        deleteLocalCodedDebugLogs      = wirePendingUploadFlush(scope),
        logger                         = scope.get(),
    )
}

/**
 * Each adapter below gets the Koin scope itself rather than dependencies resolved here.
 */
private fun wireEventReportAdapter(scope: Scope): EventReportAdapter =
    EventReportAdapter(scope)

private fun wireLogUpload(scope: Scope): LogUploadAdapter =
    LogUploadAdapter(scope)

private fun wireLogSubmit(scope: Scope): LogSubmitAdapter =
    LogSubmitAdapter(scope)

/**
 * The provider asks the CUO's track log service for the file status at call time.
 */
private val wireLogFileStatus: SyncSessionAction.BclFileStatusProvider
    get() = LogFileStatusFetcher

private val wireLogFileOps: SyncSessionAction.LogEraser
    get() = AllLogsDeleteAdapter

/**
 * Every call reads the stored flag, so the value set when the action runs counts, not the one
 * when it was built.
 */
private fun wireCuobFilesFlag(scope: Scope): CuobFilesFlagProvider = CuobFilesFlagProvider(scope)

private val wireLogDownloadAdapter: SyncSessionAction.BclDownloader
    get() = IndexedLogDownloadAdapter

private fun wireLogFileSave(scope: Scope): LogFileSaveAdapter = LogFileSaveAdapter(scope)

private fun wireLogFileSend(scope: Scope): LogFileSendAdapter = LogFileSendAdapter(scope)

private fun wireNetworkWaiter(scope: Scope): SyncSessionAction.InternetWaiter =
    NetworkWaiterImpl(scope)

private fun wireSessionStart(scope: Scope): SessionStartAdapter = SessionStartAdapter(scope)

private fun wireSessionEnd(scope: Scope): SessionEndAdapter = SessionEndAdapter(scope)

private fun wirePendingUploadFlush(scope: Scope): PendingUploadFlushAdapter =
    PendingUploadFlushAdapter(scope)

/**
 * The adapter deletes the debug log of the bike id it is given, resolving the log service at
 * call time.
 */
private fun wireBikeIdAdapter(scope: Scope): BikeIdAdapter = BikeIdAdapter(scope)
