/*
 * Formats one lap's duration for display against SegmentLapDataMetrics. The lap whose duration
 * equals fastestLapDurationSeconds gets the highlight color and its absolute time, and every other
 * lap gets the body color and its gap to the fastest lap.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.lpmain.util.getWithSmallerFontUnits
import kotlinx.parcelize.Parcelize

@Parcelize
data class SegmentLapData(
    val index0Based: Int,
    val lapDurationSeconds: Float,
    val lapOffsetStart: Int = 0,
    val lapOffsetEnd: Int = 0,
    val isHidden: Boolean = false
) : Parcelable {
    fun textColor(metrics: SegmentLapDataMetrics): Int {
        // Float.equals is exact, so a duration that differs from the fastest by any rounding
        // amount is not highlighted.
        return if (lapDurationSeconds.equals(metrics.fastestLapDurationSeconds)) {
            metrics.hiliteColor
        } else {
            metrics.bodyColor
        }
    }

    fun timeDisplayShrinkUnits(
        context: Context,
        metrics: SegmentLapDataMetrics
    ): SpannableString {
        return if (lapDurationSeconds.equals(metrics.fastestLapDurationSeconds)) {
            context.getString(
                    R.string.seconds_spec,
                    Rounding.roundToTwoDecimalReturnString(lapDurationSeconds, true)
                ).getWithSmallerFontUnits()
        } else {
            // For example, 62.5 against a fastest of 61.25 gives 1.25, which is formatted with the
            // plus-sign string. A lap faster than the metric would give a negative gap.
            val diffSeconds = lapDurationSeconds - metrics.fastestLapDurationSeconds
            context.getString(
                    R.string.seconds_spec_with_plus,
                    Rounding.roundToTwoDecimalReturnString(diffSeconds, true)
                ).getWithSmallerFontUnits()
        }
    }

    fun titleDisplay(context: Context): String {
        // Adds 1 to the zero-based index, so index 0 is shown as lap 1.
        return context.getString(R.string.lap_spec, index0Based + 1)
    }
}
