/*
 * Immutable holder of four Int values: left, top, right, bottom.
 */
package com.brilabex.navi.utils.binding

data class ValuesHolder(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int
)
