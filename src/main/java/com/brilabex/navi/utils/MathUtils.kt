package com.brilabex.navi.utils

import androidx.annotation.IntRange
import kotlin.math.roundToInt

/**
 * Example: 3.14159 with 2 places rounds 314.159 to 314, giving 3.14. Products outside int range
 * are clamped by roundToInt.
 */
fun roundDecimalPlaces(value: Double, @IntRange(from = 0L) decimalPlaces: Int): Double {
    var cntDivider = 1.0
    for (i in 0 until decimalPlaces) {
        cntDivider *= 10.0
    }
    return (value * cntDivider).roundToInt() / cntDivider
}
