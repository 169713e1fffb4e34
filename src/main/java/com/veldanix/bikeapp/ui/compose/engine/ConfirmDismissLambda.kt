/*
 * Callback that clears the editor's fresh flag and then runs the supplied onDone callback.
 */
package com.veldanix.bikeapp.ui.compose.engine

import com.veldanix.bikeapp.state.EngineMapEditorState

private class ConfirmDismissLambda(
    private val editorState: EngineMapEditorState,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Cleared before onDone runs, so the completion callback already sees fresh as false.
        editorState.fresh = false
        onDone()
    }
}
