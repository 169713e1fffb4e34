package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Country
import com.brilabex.navi.managemaps.MapEntry

/**
 * class which wrap its own country and optionaly parent country.
 */
data class ParentMapEntry constructor(val entry: MapEntry, val parent: Country? = null) {
    /**
     * @return set of itself and its parent.
     */
    fun all(): Set<MapEntry> = parent?.let { setOf(it, entry) } ?: setOf(entry)

    /**
     * @return regions if parent exits else empty set.
     */
    fun regions(): Set<String> = parent?.regions ?: emptySet()
}
