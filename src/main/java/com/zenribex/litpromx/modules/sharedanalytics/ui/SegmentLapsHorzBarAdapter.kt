/*
 * Binds each lap to a themed row that draws a horizontal bar. getItemViewType picks one of two
 * layouts from the theme flag alone. onBindViewHolder then casts the row binding to the matching
 * generated class, sets the shared metrics and lets the base class bind the lap. It then colors
 * the bar: hidden laps first, then laps equal to the fastest duration, then all others.
 * DiffCallback treats laps with the same zero-based index as the same item and compares their
 * contents by their string form.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.zenribex.litpromx.modules.lpmain.adapters.DataBindingAdapter
import com.zenribex.litpromx.modules.lpmain.adapters.DataBindingViewHolder
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapData
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemKtmSegmentLapDataBinding
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemLpSegmentLapDataBinding

/**
 * Basic implementation of visualizing lap data using simple horizontal progress bars
 */
class SegmentLapsHorzBarAdapter(
    private val isKTMTheme: Boolean,
    context: Context,
    private val metricsForAdapter: SegmentLapDataMetrics
) : DataBindingAdapter<SegmentLapData>(DiffCallback()) {


    /**
     * Resolved once from the context at construction, so binding does not look colors up for each
     * row.
     */
    private val lpGreenColor: Int
    private val lpGrayColor: Int
    private val lpLightGrayColor: Int

    init {
        lpGreenColor = ContextCompat.getColor(context, R.color.hr_1_green)
        lpGrayColor = ContextCompat.getColor(context, R.color.grey2)
        lpLightGrayColor = ContextCompat.getColor(context, R.color.grey1)

    }

    /**
     * Every position returns the same type, so one adapter never mixes the two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        // selects the correct layout to use
        if (isKTMTheme) {
            return R.layout.item_ktm_segment_lap_data
        }
        return  R.layout.item_lp_segment_lap_data
    }

    override fun onBindViewHolder(viewHolder: DataBindingViewHolder<SegmentLapData>, index: Int) {
        // use data binding to set fields
        var itemBinding =  viewHolder.binding
        if (isKTMTheme) {

            // This cast relies on getItemViewType having chosen the KTM layout for the same flag;
            // otherwise it throws ClassCastException.
            val binding = itemBinding as ItemKtmSegmentLapDataBinding
            // Metrics are set before the super call, and item is read only after it; if item is
            // null, setMetrics is skipped and a recycled row keeps its old bar.
            binding.setMetrics(metricsForAdapter)
            super.onBindViewHolder(viewHolder, index)

               binding.item?.let {

                   //workout determine the color to apply
                   val fastest = it.lapDurationSeconds.equals(metricsForAdapter.fastestLapDurationSeconds)

                   val color = if (it.isHidden) {
                       // hidden visual
                       KTMThemeHelper.unselectedTabColor
                   }
                   else if(fastest) {
                       KTMThemeHelper.greenGradientTopColor
                   } else {

                       KTMThemeHelper.gearBarColor
                   }

                   binding.segmentLapView.setMetrics(it, metricsForAdapter, color)
               }

        } else {

            val binding = itemBinding as ItemLpSegmentLapDataBinding
            binding.setMetrics(metricsForAdapter)
            super.onBindViewHolder(viewHolder, index)


            binding.item?.let {


                val fastest = it.lapDurationSeconds.equals(metricsForAdapter.fastestLapDurationSeconds)

                // Same order as the KTM branch: hidden laps are light gray, fastest laps black,
                // and the rest green.
                val color = if (it.isHidden) {
                    lpLightGrayColor
                } else if(fastest) {
                     Color.BLACK
                } else {
                    lpGreenColor
                }
                binding.segmentLapView.setMetrics(it, metricsForAdapter, color)
            }

        }

    }

    /**
     * Used to determine when things needs to update
     */
    class DiffCallback : DiffUtil.ItemCallback<SegmentLapData>() {
        /**
         * Only fields that appear in toString affect this check, so a change in any other field
         * would not trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: SegmentLapData, newItem: SegmentLapData): Boolean {
            return oldItem.toString() == newItem.toString()
        }

        override fun areItemsTheSame(oldItem: SegmentLapData, newItem: SegmentLapData): Boolean {
            // Laps are matched by zero-based index, so a new lap at an existing index counts as
            // the same item and only gets a content check.
            return oldItem.index0Based == newItem.index0Based
        }

    }
}
