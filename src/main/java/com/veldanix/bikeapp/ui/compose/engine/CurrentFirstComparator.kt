/*
 * Orders loadable engine map entries so that the one whose id equals selectedEntryName comes
 * first, and treats every other pair as equal.
 */
package com.veldanix.bikeapp.ui.compose.engine

import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.EngineMapSelectionState
import com.veldanix.bikeapp.state.LoadableState
import java.util.Comparator

// Sorts the currently selected entry first
class CurrentFirstComparator(
    private val selection: EngineMapSelectionState
) : Comparator<LoadableState<EngineMapEntry>> {
    /**
     * The arguments are swapped so that true ranks first: if a matches and b does not,
     * compareValues(false, true) is negative, so a sorts before b.
     */
    override fun compare(
        a: LoadableState<EngineMapEntry>,
        b: LoadableState<EngineMapEntry>
    ): Int = compareValues(b.value?.id == selection.selectedEntryName, a.value?.id == selection.selectedEntryName)
}
