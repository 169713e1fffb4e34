/*
 * Bundles the engine map entry list, list selection state and editor state behind one shared
 * instance. The editor's duplicate-name check reads entries through that instance, so replacing
 * instance changes what it checks against.
 */
package com.veldanix.bikeapp.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.veldanix.bikeapp.StateHolder

class EngineMapStore {

    var mapName by mutableStateOf("")
    var entries: StateHolder<EngineMapEntry> by mutableStateOf(StateHolder())
    var engineMapState: EngineMapSelectionState = EngineMapSelectionState()
    var engineState: EngineMapEditorState = EngineMapEditorState()

    companion object {
        var instance: EngineMapStore = EngineMapStore()
    }
}
