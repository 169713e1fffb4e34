/*
 * Syncs a bike's session log files and reconciles the outcome into shared app state. Incoming
 * files are cached, merged with previously cached files for the same session, ordered by the
 * timestamp in their names, and grouped by filename prefix. Each group is passed to the injected
 * syncer, and the resulting states are merged into `BikeAppState.instance.records`. The progress
 * dialog is shown first, and each return path of `processBclFiles` then ends by showing either an
 * error or the screen. The cached-session upload starts only when no group sync returned a
 * failure.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.LogFile2
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.ridingcoach.SessionProcessingException
import com.veldanix.bikeapp.services.ridingcoach.parseTimestampFromFilename
import com.veldanix.bikeapp.util.RidingCoachUtils
import com.veldanix.bikeapp.util.logResult
import com.veldanix.bikeapp.util.syncItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The default scope runs on the main dispatcher with its own `Job`, so coroutines started by
 * `launchProcessing` are not tied to any caller's lifecycle.
 */
class BclSyncProcessor(
    private val syncLogFiles: RcSessionSyncer,
    private val cacheLogFile: CacheLogWriter,
    private val getCachedLogFiles: CachedLogReader,
    private val logger: AppLogger?,
    private val uploadCachedRcSessionsAction: UploadCachedSessionsAction,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    /**
     * Called once per filename-prefix group. It receives the missing-files list after names
     * already present in the merged files have been removed.
     */
    fun interface RcSessionSyncer {
        suspend operator fun invoke(
            bclFiles: List<LogFile2>,
            missingFilesList: List<String>?,
            userId: String,
            deviceId: String,
            garageEntryId: String,
        ): Result<SyncState>
    }

    /**
     * Given only the name of the first incoming file, and expected to return the cached files that
     * belong with it.
     */
    fun interface CachedLogReader {
        suspend operator fun invoke(bclFileName: String): Result<List<LogFile2>>
    }

    /**
     * Synchronous, and called for every incoming file before the cache is read, so the read can
     * already see those files.
     */
    fun interface CacheLogWriter {
        operator fun invoke(fileName: String, content: ByteArray)
    }

    /**
     * Incoming files come before cached ones, so `distinctBy` keeps the incoming copy when names
     * collide. For example, incoming [a, b] and cached [b', c] give [a, b, c]. A null list counts
     * as empty.
     */
    private fun mergeDistinctFiles(
        bclFiles: List<LogFile2>?,
        cachedFiles: List<LogFile2>?
    ): List<LogFile2> = ((bclFiles ?: emptyList()) + (cachedFiles ?: emptyList()))
                       .distinctBy{it.name}

    /**
     * `bclFiles` must not be empty, because `first()` below throws on an empty list.
     */
    suspend fun processBclFiles(
        bike: BikeScreenState,
        bclFiles: List<LogFile2>,
        missingFilesList: List<String>? = null,
        cacheLogFiles: Boolean = true
    ) {
        logger?.info("[ProcessBclFilesAction] dispatch bike.bikeId=${bike.vin}, bclFiles.size=${bclFiles.size}, shouldCache=$cacheLogFiles")
        val errorStateHelper = BikeAppState.instance.statsState
        // The dialog opens before any check, and every later return replaces it with an error or
        // the screen.
        errorStateHelper.showDialog()

        val deviceParams = bike.deviceParams
        if (deviceParams == null) {
            logger?.info("[ProcessBclFilesAction] fail because no cu connected")
            errorStateHelper.showError(ErrorCode2.code17210)
            return
        }

        // Files are cached only when no missing-files list was passed, or the list passed was
        // empty.
        if (cacheLogFiles && missingFilesList.isNullOrEmpty()) {
            for (file in bclFiles) {
                logger?.info("[ProcessBclFilesAction] cacheLogFile ${file.name}")
                cacheLogFile(file.name, file.content)
            }
        }

        Timber.tag("[ProcessBclFilesAction]").i("get cached log files")
        val bclFileName = bclFiles.first().name
        // A failed cache read is only logged. `getOrNull` then yields null, which the merge treats
        // as no cached files.
        val cachedLogFilesResult = getCachedLogFiles(bclFileName)
        cachedLogFilesResult.onSuccess {
            Timber.tag("[ProcessBclFilesAction]").i("successfully fetched cachedBclFiles: ${it.map { file -> file.name }}")
        }.onFailure {
            Timber.tag("[ProcessBclFilesAction]").e("failed getting cachedBclFiles: ${it.message}")
        }
        val cachedBclFiles = cachedLogFilesResult.getOrNull()
        Timber.tag("[ProcessBclFilesAction]").i("combine cached logs [${cachedBclFiles?.map { it.name }}] with synced session logs [${bclFiles.map { it.name }}]")

        val combinedLogFiles: List<LogFile2> = mergeDistinctFiles(bclFiles, cachedBclFiles)
        Timber.tag("[ProcessBclFilesAction]").i("combined list -> [${combinedLogFiles.map { it.name }}]")

        Timber.tag("[ProcessBclFilesAction]").i("remove matching entries from missing files list")
        val combinedLogFileNames = combinedLogFiles.map { it.name }.toSet()
        // Drops names that are now available. For example, missing [x, y] with merged names {y, z}
        // leaves [x]. A null list stays null.
        val updatedMissingFiles = missingFilesList?.toMutableList()?.apply { removeAll { it in combinedLogFileNames } }
        Timber.tag("[ProcessBclFilesAction]").i("updated missing files -> [$updatedMissingFiles]")


        // Sorting first matters because `groupBy` keeps encounter order, so both the groups and
        // the files inside each group come out chronological.
        val allChronologicalFiles = combinedLogFiles.sortedBy { parseTimestampFromFilename(it.name) }

        val groups = allChronologicalFiles.groupBy { RidingCoachUtils.getFilenamePrefix(it.name) }

        val results = ArrayList<Result<SyncState>>(groups.size)
        // Groups are synced one after another, and every group is attempted even if an earlier one
        // failed. The user id is read again on each pass.
        groups.forEach { group ->
            val userId = BikeAppState.instance.formState.getCleanInput()
            logger?.info("[ProcessBclFilesAction] syncLogFiles bclFiles=${group.value.map { it.name }}, userId=$userId, deviceId=${deviceParams.deviceId}, garageEntryId=${bike.displayName}")
            val result = syncLogFiles(
                group.value, updatedMissingFiles,
                userId, deviceParams.deviceId, bike.displayName).logResult(logger,
                "[ProcessBclFilesAction] syncLogFiles") {
                "litproSyncId = ${it.litproSyncId}"
            }

            results += result
        }

        // A single failed group skips the whole reconciliation and upload. Only the first
        // failure's exception is reported, mapped to `code17229` for `SessionProcessingException`
        // and to `code17212` otherwise.
        val syncResult = results.firstOrNull { it.isFailure }
        if (syncResult != null) {
            val e = syncResult.exceptionOrNull()
            Timber.tag("[ProcessBclFilesAction]").e("syncResult failure: $e")
            errorStateHelper.showError(
                if (e is SessionProcessingException) ErrorCode2.code17229
                else ErrorCode2.code17212,
                e
            )
        } else {
            // At this point every result succeeded, so this collects each non-null state.
            val sessionSyncs = ArrayList<SyncState>()
            results.forEach { result ->
                val s = result.getOrNull()
                if (s != null) sessionSyncs += s
            }

            val appState = BikeAppState.instance
            // Two states match on `litproSyncId` when both ids are non-empty, and otherwise when
            // they share any log line. A matched target is overwritten field by field, and an
            // unmatched source becomes a new `SyncState` built from its id.
            appState.records.syncItems(
                sourceList = sessionSyncs,
                equals = { source, target ->
                    if (source.litproSyncId.isNotEmpty() && target.litproSyncId.isNotEmpty()) {
                        source.litproSyncId == target.litproSyncId
                    } else {
                        source.logLines.any { it in target.logLines } || target.logLines.any { it in source.logLines }
                    }
                },
                newTargetItem = { source -> SyncState(source.litproSyncId) },
                updateTargetItem = { source, target ->
                    target.litproSyncId = source.litproSyncId
                    target.logLines.clear()
                    target.logLines.addAll(source.logLines)
                    target.pendingLines.clear()
                    target.pendingLines.addAll(source.pendingLines)
                    target.uploadStatus = source.uploadStatus
                },
                true
            )

            // first session whose sync reported an error
            val syncError = sessionSyncs.firstOrNull { it.syncError.value != null }?.syncError
            // A session-level `syncError` is checked only after the records have been updated, so
            // those states are still stored even when an error is shown.
            if (syncError != null) {
                val error = syncError.value
                if (error is SessionProcessingException) {
                    errorStateHelper.showError(ErrorCode2.code17229, error)
                } else {
                    errorStateHelper.showError(
                        ErrorCode2.code17212,
                        error
                    )
                }
            } else {
                Timber.tag("[ProcessBclFilesAction]").i("update AppState sessions with syncs and their uploadState: ${sessionSyncs.map { it.uploadStatus }}")

                errorStateHelper.showScreen()
            }

            // Runs whether or not a session error was shown above.
            uploadCachedRcSessionsAction.start()

            logger?.info("[ProcessBclFilesAction] dispatch finished")
        }
    }

    /**
     * Fire-and-forget wrapper that never passes a missing-files list. `shouldCache` defaults to
     * false here, unlike the `true` default in `processBclFiles`.
     */
    fun launchProcessing(
        bike: BikeScreenState,
        bclFiles: List<LogFile2>,
        shouldCache: Boolean = false
    ) {
        coroutineScope.launch {
            processBclFiles(bike, bclFiles, null, shouldCache)
        }
    }
}
