/*
 * Wraps a base comparator and breaks its ties on modifiedTimestamp, so it can follow
 * CurrentFirstComparator and keep the selected entry on top.
 */
package com.veldanix.bikeapp.ui.compose.engine

import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.LoadableState
import java.util.Comparator

// Tie-break: newest first by timestamp
class DateComparatorB(
    private val base: Comparator<LoadableState<EngineMapEntry>>
) : Comparator<LoadableState<EngineMapEntry>> {

    override fun compare(
        a: LoadableState<EngineMapEntry>,
        b: LoadableState<EngineMapEntry>
    ): Int {
        val primary = base.compare(a, b)
        // If a holds 5 and b holds 9, compareValues(9, 5) is positive, so b comes first. A null
        // timestamp sorts after any value.
        return if (primary != 0) primary
        else compareValues(b.value?.modifiedTimestamp, a.value?.modifiedTimestamp)
    }
}
