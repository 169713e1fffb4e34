/*
 * Callback that starts a save through onSaveRequested with all its captured state and no retry or
 * reopen arguments, so those take the function's own defaults; unlike the name and retry
 * callbacks, it changes no editor state first.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.engine.SaveEngineMapAction
import com.veldanix.bikeapp.actions.engine.UploadMapAction
import com.veldanix.bikeapp.state.EngineMapEditorState
import com.veldanix.bikeapp.state.EngineMapEntry

private class ShowDialogLambda(
    private val entryState: MutableState<EngineMapEntry?>,
    private val editorState: EngineMapEditorState,
    private val uploadAction: UploadMapAction,
    private val saveAction: SaveEngineMapAction,
    private val bikeState: BikeScreenState,
    private val onDone: () -> Unit,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onSaveRequested(entryState, editorState, uploadAction, saveAction, bikeState, onDone, flagState)
    }
}
