package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.state.ErrorState

/**
 * Lambda wrapper that clears the screen state and requests a sync.
 */
internal class RefreshAndSyncAction(
    private val errorState: ErrorState,
    private val syncSession: SyncSessionAction?,
    private val bike: BikeScreenState,
) : () -> Unit {
    override fun invoke() {
        // The error is cleared before the sync starts, and it is cleared even when no sync action
        // was supplied.
        errorState.reset()
        syncSession?.startSync(bike, true)
    }
}
