/*
 * Callback that clears the editor's dirty flag, leaving the rest of the editor state untouched.
 */
package com.veldanix.bikeapp.ui.compose.engine

import com.veldanix.bikeapp.state.EngineMapEditorState

private class HideLambda(private val editorState: EngineMapEditorState) : () -> Unit {
    override fun invoke() {
        editorState.dirty = false
    }
}
