/*
 * Callback that clears the editor's error by setting it to null when invoked.
 */
package com.veldanix.bikeapp.ui.compose.engine

import com.veldanix.bikeapp.state.EngineMapEditorState

private class ClearPendingLambda(private val editorState: EngineMapEditorState) : () -> Unit {
    override fun invoke() {
        editorState.error = null
    }
}
