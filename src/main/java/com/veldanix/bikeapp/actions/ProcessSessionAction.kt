/*
 * Syncs a bike's cached log files for one session and reports the outcome through the shared stats
 * state. processSession checks for a connected device and a first log line, fetches cached files
 * for that line, syncs them one filename-prefix group at a time and merges the returned sync
 * states into the shared records. After showDialog, every path ends in exactly one showError or
 * showScreen call. The cached-session upload starts only when every group synced without a failed
 * Result.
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
import com.veldanix.bikeapp.util.RidingCoachUtils.getFilenamePrefix
import com.veldanix.bikeapp.util.logResult
import com.veldanix.bikeapp.util.syncItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("FunctionNaming", "LongParameterList")
class ProcessSessionAction(
    private val getCachedLogFiles: CachedLogFilesSource,
    private val syncLogFiles: LogFileSyncer,
    private val uploadCachedRcSessionsAction: UploadCachedSessionsAction,
    private val device: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    companion object {
        private const val logTag = "[ProcessSessionAction]"
    }

    interface LogFileSyncer {
        suspend fun syncLogFiles(
            logFiles: List<LogFile2>,
            userId: String,
            deviceId: String,
            bikeEntryId: String,
        ): Result<SyncState>
    }

    interface CachedLogFilesSource {
        suspend fun fetchCachedLogFiles(litproSyncId: String): Result<List<LogFile2>>
    }

    /**
     * Orders log files by the timestamp parsed from each file name, ascending, through
     * compareValues.
     */
    private object FileKeyComparator : Comparator<LogFile2> {
        override fun compare(o1: LogFile2, o2: LogFile2): Int {
            return compareValues(
                parseTimestampFromFilename(o1.name),
                parseTimestampFromFilename(o2.name)
            )
        }
    }

    fun dispatch(
        bike: BikeScreenState,
        session: SyncState
    ) {
        // The scope defaults to the main dispatcher with its own Job, so dispatch returns at once
        // and the state calls inside run there.
        this@ProcessSessionAction.coroutineScope.launch {
            processSession(bike, session)
        }
    }

    @Suppress("LongMethod", "TooGenericExceptionCaught")
    suspend fun processSession(
        bike2: BikeScreenState,
        session: SyncState,
    ) {
        Timber.tag(logTag).i("dispatch")
        val errorState = BikeAppState.instance.statsState
        errorState.showDialog()
        // This first line is the id used to fetch the cached files; it is null when logLines is
        // empty.
        val newLogLine = session.logLines.firstOrNull()
        // fail if the bike has no connected device
        val deviceP = bike2.deviceParams
        // The device check comes first, so a session with no log lines on a bike with no device
        // reports code17210, not code17230.
        if (deviceP == null) {
            Timber.tag(logTag).i("$logTag fail because no cu connected")
            errorState.showError(ErrorCode2.code17210)
            return
        }
        if (newLogLine == null) {
            Timber.tag(logTag).i("$logTag fail because session has no log lines")
            errorState.showError(ErrorCode2.code17230)
            return
        }

        val cachedBclFilesResult = getCachedLogFiles.fetchCachedLogFiles(newLogLine)
        cachedBclFilesResult.onSuccess {
            Timber.tag(logTag).i("successfully fetched cachedBclFiles: ${it.map { it.name }}")
        }
        cachedBclFilesResult.onFailure {
            Timber.tag(logTag).e("failed getting cachedBclFiles: ${it.message}")
        }

        // without cached files the dispatch fails
        val cachedBclFiles = cachedBclFilesResult.getOrNull()

        if (cachedBclFiles != null) {
            // Sorting before groupBy keeps every group in timestamp order and orders the groups by
            // their earliest file. For example, B at t1, A at t2 and A at t3 give group B [t1] and
            // then group A [t2, t3], so B is synced first.
            val groupedList = cachedBclFiles.sortedWith(FileKeyComparator).groupBy {
                getFilenamePrefix(it.name)
            }
            val syncResults: MutableList<Result<SyncState>> = mutableListOf()
            groupedList.forEach { (_, filesList) ->
                val userId = BikeAppState.instance.formState.getCleanInput()
                val filenames = filesList.map { it.name }
                val deviceId = deviceP.deviceId
                val bikeEntryId = bike2.displayName
                Timber.tag(logTag)
                    .i("$logTag syncLogFiles bclFiles=$filenames, userId=$userId, deviceId=$deviceId, garageEntryId=$bikeEntryId")
                // Groups are synced one after another. A failure does not stop the loop, so every
                // group is attempted before any error is shown.
                val syncStateResult = syncLogFiles.syncLogFiles(
                    filesList,
                    userId,
                    deviceId,
                    bikeEntryId,
                )
                val syncIdLabel: (SyncState) -> String = { item -> "litproSyncId = ${item.litproSyncId}" }
                syncResults.add(
                    syncStateResult.logResult(
                        device,
                        "$logTag syncLogFiles",
                        syncIdLabel
                    )
                )
            }

            // Only the first failed group decides the error code. A SessionProcessingException
            // maps to code17230, and any other exception maps to code17212.
            val firstFailureOrNull = syncResults.firstOrNull { it.isFailure }
            firstFailureOrNull?.let { syncError ->
                val throwable: Throwable? = syncError.exceptionOrNull()
                Timber.tag(logTag).d("syncResult failure: ${throwable}")
                errorState.showError(
                    if (throwable is SessionProcessingException) ErrorCode2.code17230 else ErrorCode2.code17212,
                    throwable,
                )
                return
            }

            // Every Result is a success at this point, so this keeps one SyncState for each group.
            val syncItems1: List<SyncState> = syncResults.mapNotNull { it.getOrNull() }
            // Records that match by SessionOverlapPredicate are updated through SessionMergeInto.
            // New ones are created through SessionCopier, and keepUnmatched keeps records that no
            // sync state touched.
            BikeAppState.instance.records.syncItems(
                syncItems1,
                SessionOverlapPredicate,
                SessionCopier,
                SessionMergeInto,
                keepUnmatched = true
            )
            // check for a sync error -> SessionProcessingException gives the session processing code, otherwise the upload error code
            syncItems1.firstOrNull { it.syncError.value != null }?.let { syncError ->
                val throwable = syncError.syncError.value as Throwable
                if (throwable is SessionProcessingException) {
                    errorState.showError(
                        ErrorCode2.code17230,
                        throwable,
                    )
                } else {
                    errorState.showError(ErrorCode2.code17212, throwable)
                }
            } ?: run {
                // The upload states are only logged here.
                val states = syncItems1.map { it.uploadStatus }
                Timber.tag(logTag)
                    .d("update AppState sessions with syncs and their uploadState: $states")
                errorState.showScreen()
            }
            // The upload starts even when a sync state carries an error, because only failed
            // Results return early.
            uploadCachedRcSessionsAction.start()
        } else {
            errorState.showError(ErrorCode2.code17230)
        }
        Timber.tag(logTag).i("dispatch finished")
    }

    //region Session-specific lambdas
    private object SessionOverlapPredicate : Function2<SyncState, SyncState, Boolean> {
        override fun invoke(
            s: SyncState,
            t: SyncState
        ): Boolean {
            // Ids are compared only when both are set. Otherwise sharing any log line counts as
            // the same session: for example, s with no id and lines [x, y] matches t with lines
            // [y].
            return if (s.litproSyncId.isNotEmpty() && t.litproSyncId.isNotEmpty()) {
                s.litproSyncId == t.litproSyncId
            } else {
                s.logLines.any { t.logLines.contains(it) } || t.logLines.any {
                    s.logLines.contains(
                        it
                    )
                }
            }
        }
    }

    private object SessionCopier : Function1<SyncState, SyncState> {
        /**
         * The copy keeps only the id. Its log lines, pending lines and upload status are filled in
         * afterwards by SessionMergeInto.
         */
        override fun invoke(s: SyncState): SyncState = SyncState(s.litproSyncId)
    }

    private object SessionMergeInto : Function2<SyncState, SyncState, Unit> {
        override fun invoke(
            sourceItem: SyncState,
            targetItem: SyncState
        ) {
            // The target's lists are cleared and refilled rather than replaced, so holders of the
            // same list objects see the new content.
            targetItem.litproSyncId = sourceItem.litproSyncId
            targetItem.logLines.clear()
            targetItem.logLines.addAll(sourceItem.logLines)
            targetItem.pendingLines.clear()
            targetItem.pendingLines.addAll(sourceItem.pendingLines)
            targetItem.uploadStatus = sourceItem.uploadStatus
        }
    }
    //endregion
}
