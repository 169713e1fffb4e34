/*
 * Number of selected maps and whether selection mode is on.
 */
package com.brilabex.navi.managemaps.model

data class SelectionMode(
        val count: Int = 0,
        val enabled: Boolean = false
)
