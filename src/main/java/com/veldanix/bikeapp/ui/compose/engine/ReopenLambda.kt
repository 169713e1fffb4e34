/*
 * Restarts a save after taking the editor out of the saving state, passing reopen = true and the
 * value read from flagState as the retry argument.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.engine.SaveEngineMapAction
import com.veldanix.bikeapp.actions.engine.UploadMapAction
import com.veldanix.bikeapp.state.EngineMapEditorState
import com.veldanix.bikeapp.state.EngineMapEntry

private class ReopenLambda(
    private val editorState: EngineMapEditorState,
    private val flagState: MutableState<Boolean>,
    private val entryState: MutableState<EngineMapEntry?>,
    private val uploadAction: UploadMapAction,
    private val saveAction: SaveEngineMapAction,
    private val bikeState: BikeScreenState,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        editorState.saving = false
        // Read once before the call, so the retry argument reflects the flag at invoke time, even
        // if flagState changes during the save request.
        val retry = flagState.flag
        onSaveRequested(
            entryState, editorState, uploadAction, saveAction, bikeState, onDone, flagState,
            retry = retry, reopen = true
        )
    }
}
