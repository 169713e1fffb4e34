/*
 * Decides on each click whether a sync session gets a dialog or an upload attempt. The status is
 * read at each invoke, not at construction, so the same handler follows later status changes.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.state.ErrorState
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda wrapper that shows a dialog for failed or incomplete sessions and otherwise starts the sync.
 */
internal class SyncResultHandler(
    private val syncState: SyncState,
    private val noSyncIdState: MutableState<Boolean>,
    private val incompleteState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val errorState: ErrorState,
    private val uploadAction: UploadCachedSessionsAction,
    private val onSync: suspend (SyncState) -> Result<Unit>?,
) : () -> Unit {
    override fun invoke() {
        // Setting a dialog state to true opens it, and DismissFirstDialogAction and
        // DismissSecondDialogAction set the same kind of state back to false. For example,
        // FILES_MISSING sets incompleteState to true and launches no sync.
        when (syncState.uploadStatus) {
            ProcessingStatus.LOCAL_PROCESSING_FAILURE -> updateNoSyncIdDialog(noSyncIdState, true)
            ProcessingStatus.FILES_MISSING -> updateIncompleteDialog(incompleteState, true)
            else -> launchSyncWithTimeout(
                scope = scope,
                errorState = errorState,
                uploadAction = uploadAction,
                onSync = onSync,
                syncState = syncState,
            )
        }
    }
}
