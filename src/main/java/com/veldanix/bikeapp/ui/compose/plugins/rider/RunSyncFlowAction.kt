/*
 * Packs the values needed to process one sync session into a no-argument click handler, so UI code
 * can pass a plain lambda. Nothing runs at construction, and each invoke hands the same captured
 * objects to handleProcessingStatusPublic.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.actions.ProcessSessionAction
import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.state.ErrorState
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda wrapper that forwards its captured values to the processing status handler.
 */
internal class RunSyncFlowAction(
    private val syncState: SyncState,
    private val processor: ProcessSessionAction,
    private val bike: BikeScreenState,
    private val dialogState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val errorState: ErrorState,
    private val uploadAction: UploadCachedSessionsAction,
    private val onSync: suspend (SyncState) -> Result<Unit>?,
) : () -> Unit {
    /**
     * Can be called any number of times, and every call reuses the captured syncState object
     * rather than a fresh one.
     */
    override fun invoke() {
        // The arguments are named, so their order here need not follow the parameter order of
        // handleProcessingStatusPublic.
        handleProcessingStatusPublic(
            processor = processor,
            bike = bike,
            dialogState = dialogState,
            scope = scope,
            errorState = errorState,
            uploadAction = uploadAction,
            onSync = onSync,
            syncState = syncState,
        )
    }
}
