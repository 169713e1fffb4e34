/*
 * Decodes a single mode value into two flags by equality, not by bit masking: FRW_SPLIT_MAP sets
 * both flags, FRW and SPLIT_MAP set one each, and MAP sets neither.
 */
package com.brilabex.navi.managemaps.viewmodel.mapentry

data class Mode(private val mode: Int = MAP) {
    val isFrwMode = mode == FRW || mode == FRW_SPLIT_MAP
    val isSplitMode = mode == SPLIT_MAP || mode == FRW_SPLIT_MAP

    companion object {
        const val MAP = 1
        const val SPLIT_MAP = 1 shl 1
        const val FRW = 1 shl 2
        const val FRW_SPLIT_MAP = 1 shl 3
    }
}
