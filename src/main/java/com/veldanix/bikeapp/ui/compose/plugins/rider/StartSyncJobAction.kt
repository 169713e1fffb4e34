package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.actions.DeleteRcSessionAction

/**
 * Lambda wrapper that forwards delete requests to the provider.
 */
internal class StartSyncJobAction(
    private val deleter: DeleteRcSessionAction?,
    private val syncState: SyncState,
) : () -> Unit {
    override fun invoke() {
        // The session and its litproSyncId are passed separately; a null deleter makes this call
        // do nothing.
        deleter?.deleteSession(syncState, syncState.litproSyncId)
    }
}
