/*
 * Wraps a base comparator and breaks its ties by entry date, with the newest first.
 */
package com.veldanix.bikeapp.ui.compose.engine

import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.LoadableState
import java.util.Comparator

class DateComparatorA(
    private val base: Comparator<LoadableState<EngineMapEntry>>
) : Comparator<LoadableState<EngineMapEntry>> {

    override fun compare(
        a: LoadableState<EngineMapEntry>,
        b: LoadableState<EngineMapEntry>
    ): Int {
        // Only a zero from base reaches the date step. Because b is compared against a, later
        // dates come first, and a null date sorts last.
        val primary = base.compare(a, b)
        return if (primary != 0) primary
        else compareValues(b.value?.date, a.value?.date)
    }
}
