/*
 * Renders summary rows of segment lap data as horizontal bars, where the position in the list
 * picks the role: 0 is the fastest lap, 1 the average and 2 the slowest. The adapter is built with
 * one shared metrics object and a best-group flag. On each bind it passes that metrics object to
 * the row, picks a bar colour from the selected theme, builds an uppercase label, and then hands
 * the lap data, metrics and colour to the bar view.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters

import android.graphics.Color

import androidx.recyclerview.widget.DiffUtil

import com.zenribex.litpromx.modules.lpmain.adapters.DataBindingAdapter
import com.zenribex.litpromx.modules.lpmain.adapters.DataBindingViewHolder
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapData
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics
import com.zenribex.litpromx.modules.lpmain.util.KTMTheme
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemKtmSummarySegmentDataBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.HorizontalBarViewWithText

internal class SummarySegmentsHorzBarAdapter(
    private val isBestGroup: Boolean, private val metricsForAdapter: SegmentLapDataMetrics
) : DataBindingAdapter<SegmentLapData>(
    DiffCallback()
) {

    /**
     * Rows keep their identity by index0Based. Contents count as equal when both items give the
     * same string text.
     */
    class DiffCallback : DiffUtil.ItemCallback<SegmentLapData>() {
        override fun areItemsTheSame(oldItem: SegmentLapData, newItem: SegmentLapData): Boolean {
            return oldItem.index0Based == newItem.index0Based
        }

        override fun areContentsTheSame(oldItem: SegmentLapData, newItem: SegmentLapData): Boolean {
            return "$oldItem" == "$newItem"
        }
    }


    /**
     * Every position reports the same layout resource as its view type, so all rows share one
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_ktm_summary_segment_data
    }


    /*

    0 = fastest
    1 = avg
    2 = slowest
     */

    override fun onBindViewHolder(holder: DataBindingViewHolder<SegmentLapData>, position: Int) {

        val binding = holder.binding as ItemKtmSummarySegmentDataBinding
        // The shared metrics are set on the binding before the base bind runs.
        binding.metrics = metricsForAdapter

        super.onBindViewHolder(holder, position)

        // If no item is bound, the row gets no colour, label or metrics.
        val segmentLapData = binding.item?: return

        // In the LP theme, only the fastest row outside the best group turns black, and every
        // other row is lpGreen. In other themes, the slowest row always uses the unselected
        // colour, even in the best group. The remaining rows are green in the best group and
        // gear-coloured otherwise.
        val barColor = when (KTMThemeHelper.selectedTheme){
            KTMTheme.LP -> when{
                isBestGroup -> {
                    KTMThemeHelper.lpGreen
                }
                position == 0 -> {
                    Color.BLACK
                }
                else -> {
                    KTMThemeHelper.lpGreen
                }
            }
            else -> {
                val isLapSlowest = (position == 2)
                val green = isBestGroup && !isLapSlowest

                when {
                    isLapSlowest -> KTMThemeHelper.unselectedTabColor

                    green -> KTMThemeHelper.greenGradientTopColor

                    else -> KTMThemeHelper.gearBarColor
                }
            }

        }


        val context = binding.summarySegmentView.context
        // Only the fastest and slowest rows carry a lap number, shown as index0Based + 1; for
        // example, index0Based 4 shows "LAP 5". Any position past 2 gets an empty label.
        val mainLabelText = when (position) {
            0 -> {

                "${context.getString(R.string.fastest).uppercase()}: ${
                    context.getString(
                        R.string.string_plus_s,
                        Rounding.roundToTwoDecimalReturnString(segmentLapData.lapDurationSeconds, true)
                    )
                } — ${context.getString(R.string.lap).uppercase()} ${segmentLapData.index0Based + 1}"
            }
            1 -> {
                val averageText = context.getString(R.string.average).uppercase()
                "$averageText: ${context.getString(R.string.string_plus_s, Rounding.roundToTwoDecimalReturnString(segmentLapData.lapDurationSeconds, true))}"
            }
            2 -> {
                "${context.getString(R.string.slowest).uppercase()}: ${
                    context.getString(
                        R.string.string_plus_s,
                        Rounding.roundToTwoDecimalReturnString(segmentLapData.lapDurationSeconds, true)
                    )
                } — ${context.getString(R.string.lap).uppercase()} ${segmentLapData.index0Based + 1}"
            }
            else -> ""
        }

        // Only the fastest row uses the medium typeface. The text is already uppercased where
        // needed, so the view's all-caps setting is turned off.
        binding.summarySegmentView.setLabelAndFormat(


            HorizontalBarViewWithText.Label(
                typeface = if(position == 0) KTMThemeHelper.mediumTypeface else KTMThemeHelper.regularTypeface,
                textAllCaps = false,
                text = mainLabelText
            )
        )



        /*

        Set the bar metrics.
         */
        binding.summarySegmentView.setMetrics(segmentLapData, metricsForAdapter, barColor)
    }


}
