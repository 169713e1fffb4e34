package com.veldanix.bikeapp.state

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.veldanix.bikeapp.util.encodeMapState

class EngineMapSelectionState {
    var entries by mutableStateOf(ErrorState())
    var loading by mutableStateOf(false)
    var selectedKey by mutableStateOf<LastUploadedMap?>(null)
    /** Opens the handlebar info dialog when the engine map list is first shown. */
    var showHandlebarInfo by mutableStateOf(false)

    /**
     * Yields the matching entry's id, not its name. It is null with no selection, for the
     * "FACTORY" key, when nothing matches, or when the match has no date.
     */
    val selectedEntryName by derivedStateOf {
        selectedKey?.takeIf { it.mapId != "FACTORY" }?.let { key ->
            EngineMapStore.instance.entries.stateList
                .firstOrNull {
                    // Needs both the same id and the same encoded state, so a stored entry whose
                    // current state no longer encodes to mapHash does not match.
                    it.value?.id == key.mapId &&
                            it.value?.encodeMapState() == key.mapHash
                }
                ?.value
                ?.takeIf { it.date != null }
                ?.id
        }
    }
}
