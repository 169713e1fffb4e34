/*
 * Carries a minimum, maximum, range and colour; nothing here links them.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

data class ChartData(
        val minValue: Float,
        val maxValue: Float,
        val valueRange: Float,
        val chipColor: Int
)
