/*
 * Selected map ISO codes, empty by default.
 */
package com.brilabex.navi.managemaps.model

data class Selection(
        val maps: Set<String> = emptySet()
)
