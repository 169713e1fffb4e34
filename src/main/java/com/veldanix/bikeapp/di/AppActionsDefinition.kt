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
        indexedLogDownloadAdapter      = wireLogDownloadAdapter,
        eventReportAdapter             = wireEventReportAdapter(scope),
        logFileOpsAdapter              = wireLogFileOps(scope),
        logFileStatusProvider          = wireLogFileStatus,
        cuobFilesFlagProvider          = wireCuobFilesFlag,
        logFileSaveAdapter             = wireLogFileSave(scope),
        logFileSendAdapter             = wireLogFileSend(scope),
        logUploadAdapter               = wireLogUpload(scope),
        logSubmitAdapter               = wireLogSubmit(scope),
        bclSyncProcessor               = scope.get<BclSyncProcessor>(),
        sessionStartAdapter            = wireSessionStart(scope),
        sessionEndAdapter              = wireSessionEnd(scope),
        networkWaiter                  = wireNetworkWaiter(scope),
        controlCuoLoggerAction         = scope.get<ControlCuoLoggerAction>(),
        logDownloadSource              = LogDownloadSourceImpl,
        bikeIdAdapter                  = wireBikeIdAdapter(scope),
        codedLogDownloadAdapter        = CodedLogDownloadAdapter,
        pendingUploadFlushAdapter      = wirePendingUploadFlush(scope),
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
 * A getter, so every read builds a new provider. The provider passes the file number to
 * getLogFileStatus at call time.
 */
private val wireLogFileStatus get(): LogFileStatusProvider =
    LogFileStatusProvider { fileNo -> getLogFileStatus(fileNo) }

private fun wireLogFileOps(scope: Scope): LogFileOpsAdapter = LogFileOpsAdapter(scope)

/**
 * A getter, so every read builds a new provider.
 */
private val wireCuobFilesFlag: CuobFilesFlagProvider
    get() {
        return CuobFilesFlagProvider {
            // The database instance is fetched inside the lambda, so every read of the flag uses
            // the current stored value, not a value captured when the action was built.
            val db = IndexDbDeviceDb.getInstance()
            db.getCuobFilesDeletedFlag()
        }
    }

private val wireLogDownloadAdapter: IndexedLogDownloadAdapter
    get() = IndexedLogDownloadAdapterImpl

private fun wireLogFileSave(scope: Scope): LogFileSaveAdapter = LogFileSaveAdapter(scope)

private fun wireLogFileSend(scope: Scope): LogFileSendAdapter = LogFileSendAdapter(scope)

private fun wireNetworkWaiter(scope: Scope): NetworkWaiter =
    NetworkWaiterImpl(scope)

private fun wireSessionStart(scope: Scope): SessionStartAdapter = SessionStartAdapter(scope)

private fun wireSessionEnd(scope: Scope): SessionEndAdapter = SessionEndAdapter(scope)

private fun wirePendingUploadFlush(scope: Scope): PendingUploadFlushAdapter =
    PendingUploadFlushAdapter(scope)

/**
 * AppState is resolved and currentBikeId read on every call, so the adapter reports the bike
 * selected when it is invoked, not when the action was wired.
 */
private fun wireBikeIdAdapter(scope: Scope): BikeIdAdapter = BikeIdAdapter { scope.get<AppState>().currentBikeId.value }
