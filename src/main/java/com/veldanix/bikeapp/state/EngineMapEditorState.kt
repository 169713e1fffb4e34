/*
 * Holds the Compose-observable state of the engine map editor: the entry being edited, dialog and
 * error selection, and saving, dirty and fresh flags. validationStatus is computed on each read
 * from the shared store's entries.
 */
package com.veldanix.bikeapp.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import com.veldanix.bikeapp.ui.compose.global.ResultKind

class EngineMapEditorState {
    var selectedEntry: EngineMapEntry? by mutableStateOf(null)
    var entries by mutableStateOf(ErrorState())
    var focusRequester by mutableStateOf(FocusRequester())
    var selectedDialog: IntPair? by mutableStateOf(null)
    var saving by mutableStateOf(false)
    var error by mutableStateOf<SliderContent?>(null)
    var dirty by mutableStateOf(false)
    var fresh by mutableStateOf(false)
    val validationStatus: ResultKind
        get() {
            // Names of all other stored entries; a duplicate name is an error
            val existingEntryNames = EngineMapStore.instance.entries.stateList
                .mapNotNull { it.value }
                .filter { it.id != selectedEntry?.id }
                .map { it.name }
            // Only the selected name is trimmed: "Track " against another entry named "Track"
            // gives ERROR, and no selected entry gives NORMAL.
            return if (selectedEntry?.name?.trim() in existingEntryNames) ResultKind.ERROR else ResultKind.NORMAL
        }
}
