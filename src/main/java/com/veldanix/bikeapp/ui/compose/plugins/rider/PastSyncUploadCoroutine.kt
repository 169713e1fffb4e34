package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.util.ErrorKind
import com.veldanix.bikeapp.util.SyncRowException

/**
 * Runs the upload flow for a past sync (starting [action] first if it is not yet uploaded),
 * surfaces success or a mapped error through [state] and returns the upload result.
 */
internal class PastSyncUploadCoroutine(
    private val item: SyncState,
    private val action: UploadCachedSessionsAction?,
    private val upload: suspend (SyncState) -> Result<Unit>,
    private val state: ErrorState,
) {
    suspend fun run(): Result<Unit> {
        // The cached-session action starts only for syncs not yet uploaded, and always before the
        // upload. A null action skips this step silently.
        if (item.uploadStatus == ProcessingStatus.NOT_UPLOADED) {
            action?.start()
        }
        // onSuccess and onFailure return the same Result, so the caller still sees a failure after
        // it is shown.
        return upload(item).onSuccess {
            state.showScreen()
        }.onFailure { ex ->
            val rowError = (ex as? SyncRowException)?.syncRowError
            state.showError(
                when (rowError) {
                    ErrorKind.OFFLINE -> ErrorCode2.offline()
                    else -> ErrorCode2.uploadFailed()
                },
                ex as? SyncRowException,
            )
        }
    }
}
