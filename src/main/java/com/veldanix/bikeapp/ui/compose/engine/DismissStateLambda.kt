/*
 * Callback that dismisses whichever dialog the editor has selected by setting selectedDialog to
 * null.
 */
package com.veldanix.bikeapp.ui.compose.engine

import com.veldanix.bikeapp.state.EngineMapEditorState

private class DismissStateLambda(private val editorState: EngineMapEditorState) : () -> Unit {
    override fun invoke() {
        editorState.selectedDialog = null
    }
}
