package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.BclUploadController
import com.veldanix.bikeapp.state.LoadableState

/**
 * Lambda wrapper that resets the sync result and uploads the app's log files, if any.
 */
internal class LoadSessionsAndUploadAction(
    private val syncResult: LoadableState<Triple<Double, Int, Int>>,
    private val uploader: BclUploadController?,
    private val bike: BikeScreenState,
) : () -> Unit {
    override fun invoke() {
        syncResult.reset()
        // The sync result is reset even when nothing is uploaded; with no log files or no
        // uploader, the call ends after the reset.
        BikeAppState.instance.logFiles?.let { logs ->
            uploader?.uploadLogsInBackground(bike, logs, true)
        }
    }
}
