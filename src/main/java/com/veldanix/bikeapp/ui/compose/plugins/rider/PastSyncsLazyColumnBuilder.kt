/*
 * Builds one lazy-list row per sync, in the order of the list it was given. For each row it builds
 * four callbacks bound to that sync and passes them, with the sync, to PastSyncEntry. These
 * callbacks are onSyncClick, onUploadResult, openSourceFile and onDeleteSyncClick. The dialog and
 * banner flags, coroutine scope, error state and upload function are the same instances for every
 * row. A flag changed from one row is therefore seen by all rows and by the screen that owns it.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.actions.DeleteRcSessionAction
import com.veldanix.bikeapp.actions.ExportBclLogsAction
import com.veldanix.bikeapp.actions.ProcessSessionAction
import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.state.ErrorState
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the past-syncs items into the LazyColumn.
 */
internal class PastSyncsLazyColumnBuilder(
    private val syncs: List<SyncState>,
    private val processSession: ProcessSessionAction?,
    private val bike: BikeScreenState,
    private val isIncompleteDialogShown: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val errorState: ErrorState,
    private val uploadCachedSessions: UploadCachedSessionsAction?,
    private val uploadSync: suspend (SyncState) -> Result<Unit>,
    private val isBannerShown: MutableState<Boolean>,
    private val exportLogs: ExportBclLogsAction,
    private val context: Context,
    private val deleteSession: DeleteRcSessionAction,
) : (LazyListScope) -> Unit {
    /**
     * Only registers the row count and factories here; each row's content runs later, when that
     * row is composed.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // With key null, rows are keyed by position, so remembered row state stays with an index
        // rather than a sync when the list changes. The content type of each index comes from
        // PastSyncContentTypeMapper applying PastSyncNullResultFunction.instance to that sync. The
        // callbacks are created inside itemContent, so each composition of a row builds new
        // instances. syncs[itemIndex] reads the list captured at construction, and count keeps the
        // index below its size.
        lazyColumn.items(
            count = syncs.size,
            key = null,
            contentType = PastSyncContentTypeMapper(PastSyncNullResultFunction.instance, syncs),
            itemContent = { itemIndex ->
                val sync = syncs[itemIndex]
                val onSyncClick =
                    RunSyncFlowAction(
                        sync = sync,
                        processSession = processSession,
                        bike = bike,
                        isIncompleteDialogShown = isIncompleteDialogShown,
                        scope = scope,
                        errorState = errorState,
                        uploadCachedSessions = uploadCachedSessions,
                        uploadSync = uploadSync,
                    )
                val onUploadResult =
                    SyncResultHandler(
                        sync = sync,
                        isBannerShown = isBannerShown,
                        isIncompleteDialogShown = isIncompleteDialogShown,
                        scope = scope,
                        errorState = errorState,
                        uploadCachedSessions = uploadCachedSessions,
                        uploadSync = uploadSync,
                    )
                val openSourceFile =
                    OpenFirstFileAction(
                        exportLogs = exportLogs,
                        context = context,
                        sync = sync,
                    )
                val onDeleteSyncClick =
                    StartSyncJobAction(
                        deleteSession = deleteSession,
                        sync = sync,
                    )
                PastSyncEntry(
                    sync = sync,
                    onSyncClick = onSyncClick,
                    onUploadResult = onUploadResult,
                    openSourceFile = openSourceFile,
                    onDeleteSyncClick = onDeleteSyncClick,
                )
            },
        )
    }
}
