/*
 * Handles a new map name: it writes the name into the current engine map, clears the dirty flag,
 * then hands all its captured state to onSaveRequested to start a save.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.engine.SaveEngineMapAction
import com.veldanix.bikeapp.actions.engine.UploadMapAction
import com.veldanix.bikeapp.state.EngineMapEditorState
import com.veldanix.bikeapp.state.EngineMapEntry

private class NameChangedLambda(
    private val editorState: EngineMapEditorState,
    private val entryState: MutableState<EngineMapEntry?>,
    private val uploadAction: UploadMapAction,
    private val saveAction: SaveEngineMapAction,
    private val bikeState: BikeScreenState,
    private val onDone: () -> Unit,
    private val flagState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(name: String) {
        // The !! throws NullPointerException if there is no current engine map, so this must only
        // run while one is being edited.
        entryState.currentEngineMap!!.name = name
        editorState.dirty = false
        onSaveRequested(entryState, editorState, uploadAction, saveAction, bikeState, onDone, flagState)
    }
}
