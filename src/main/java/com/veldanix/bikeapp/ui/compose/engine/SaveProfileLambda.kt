/*
 * Receives a slider position and applies it to the current entry through the optional
 * SetUstValueAction, keyed by the slider's id, then clears any editor error.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.actions.engine.SetUstValueAction
import com.veldanix.bikeapp.state.EngineMapEditorState
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.SliderContent

private class SaveProfileLambda(
    private val action: SetUstValueAction?,
    private val slider: SliderContent,
    private val editorState: EngineMapEditorState,
    private val entryState: MutableState<EngineMapEntry?>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // With no action nothing is applied but the error is still cleared; with an action, a null
        // entry makes the !! throw.
        action?.let {
            it.applySliderValue(entryState.value!!, slider.sliderId, position)
        }
        editorState.error = null
    }
}
