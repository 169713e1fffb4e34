/*
 * Shows a segment's laps as a list of horizontal bars inside a ConstraintLayout. configure takes
 * the segment's laps and finds the shortest and longest durations among laps that are not hidden.
 * It picks colors for the active theme, packs these values into one SegmentLapDataMetrics, and
 * hands it to a new SegmentLapsHorzBarAdapter along with every lap. The layout takes every touch,
 * so the child views never receive them. Inflation requires the view to be created with an
 * Activity context.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapData
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics
import com.zenribex.litpromx.modules.lpmain.util.KTMTheme
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ViewSegmentLapRecyclerBinding
import com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData

class SegmentLapRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val lpGreenColor: Int
    var binding: ViewSegmentLapRecyclerBinding

    init {
        lpGreenColor = ContextCompat.getColor(context, R.color.hr_1_green)
        // The cast throws ClassCastException for any context that is not an Activity instance,
        // such as an application context.
        binding = ViewSegmentLapRecyclerBinding.inflate((context as Activity).layoutInflater, this, true)
    }

    fun configure(item: SegmentData) {
        // Any theme other than LP takes the KTM path, both for these colors and for the adapter's
        // row layouts.
        val isKTMTheme = KTMThemeHelper.selectedTheme != KTMTheme.LP
        val laps: List<SegmentLapData> = item.laps

        binding.segmentLapsRecycler.apply {
            // Each configure call builds a new layout manager and adapter, so calling it again
            // rebuilds the whole list rather than diffing against the previous data.
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null

            // Only visible laps set the min and max (all laps when every lap is hidden), but the
            // adapter still gets every lap, hidden ones included.
            val visibleLaps = item.laps.filter {!it.isHidden}.ifEmpty { item.laps }

            // Needs at least one lap, since minBy throws on an empty list.
            val min = visibleLaps.indices.minBy { visibleLaps[it].lapDurationSeconds }

            // Example: visible durations 62, 58 and 70 give min index 1, so lapMin is 58 and
            // lapMax is 70.
            val lapMin = visibleLaps[min].lapDurationSeconds
            val lapMax = visibleLaps.maxOf { it.lapDurationSeconds }

            val minColor: Int = if (isKTMTheme) {
               KTMThemeHelper.greenSegmentHiliteColor
            } else {
                Color.BLACK
            }

            val maxColor = if (isKTMTheme) {
                KTMThemeHelper.bodyTextColor
            } else {
                Color.GRAY
            }

            // Every row gets this same metrics object.
            val metrics = SegmentLapDataMetrics(
                0f,
                lapMin,
                lapMax,
                minColor,
                maxColor)


            adapter = SegmentLapsHorzBarAdapter(isKTMTheme, context, metrics).apply {
                submitList(laps)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Always intercept touches so the list itself never receives them
        return true
    }
}
