/*
 * Callback that ends the saving state and then moves keyboard focus to the editor's focus
 * requester.
 */
package com.veldanix.bikeapp.ui.compose.engine

import com.veldanix.bikeapp.state.EngineMapEditorState

private class FocusLambda(private val editorState: EngineMapEditorState) : () -> Unit {
    override fun invoke() {
        editorState.saving = false
        editorState.focusRequester.requestFocus()
    }
}
