/*
 * Retries a save: it clears the editor's fresh flag, then calls onSaveRequested with the same
 * captured state and retry forced to true, unlike the reopen callback, which takes retry from
 * flagState.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.engine.SaveEngineMapAction
import com.veldanix.bikeapp.actions.engine.UploadMapAction
import com.veldanix.bikeapp.state.EngineMapEditorState
import com.veldanix.bikeapp.state.EngineMapEntry

private class RetryLambda(
    private val editorState: EngineMapEditorState,
    private val entryState: MutableState<EngineMapEntry?>,
    private val uploadAction: UploadMapAction,
    private val saveAction: SaveEngineMapAction,
    private val bikeState: BikeScreenState,
    private val onDone: () -> Unit,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Cleared before the save request starts, so onSaveRequested sees fresh as false.
        editorState.fresh = false
        onSaveRequested(
            entryState, editorState, uploadAction, saveAction, bikeState, onDone, flagState,
            retry = true
        )
    }
}
