/*
 * Groups Int colors for regular, lap99 and hot lap chips and their text.
 */
package com.zenribex.litpromx.modules.lpmain.util

data class LapCompareThemingParams(
    val chipColor: Int,
    val chipTextColor: Int,
    val lap99ChipColor: Int,
    val lap99ChipTextColor: Int,
    val hotLapChipColor: Int,
    val hotLapChipTextColor: Int
)
