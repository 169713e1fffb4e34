/*
 * Shows one row per segment, each holding a nested list of three lap bars: the fastest lap, the
 * average and the slowest lap. On each bind, the row builds those three SegmentLapData entries
 * from the bound SegmentData. It also checks whether this segment's improvement opportunity equals
 * the best one in metricsForAdapter, and passes both to a new SummarySegmentsHorzBarAdapter.
 * metricsForAdapter must be assigned before the first row binds. DiffCallback matches rows by
 * segment index and compares contents by their string form.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.litpromx.modules.lpmain.adapters.DataBindingAdapter
import com.zenribex.litpromx.modules.lpmain.adapters.DataBindingViewHolder
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapData
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemKtmSummaryDataBinding
import com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

class KTMDetailSessionSummaryListAdapter :
    DataBindingAdapter<SegmentData>(DiffCallback()) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException on the first
     * bind. The same metrics object is passed to the nested adapter of every row.
     */
    lateinit var metricsForAdapter: SegmentLapDataMetrics
    override fun onBindViewHolder(
        holder: DataBindingViewHolder<SegmentData>,
        position: Int
    ) {
        // The base bind runs first, before item is read below.
        super.onBindViewHolder(holder, position)
        val binder = holder.binding as ItemKtmSummaryDataBinding
        binder.apply {
            summarySegmentsRecycler.apply {
                // The layout manager and animator are set again on every bind, so a recycled row
                // starts from the same settings as a new one.
                layoutManager = LinearLayoutManager(context)
                itemAnimator = null
            }
            // If the binding has no item, the nested list keeps whatever it showed before.
            item?.let { segmentData ->
                val summaryData = ArrayList<SegmentLapData>()
                summaryData.add(
                    SegmentLapData(
                        index0Based = (((segmentData.minDurationLap as Map<*, *>).get("lapNum")!! as JsonElement).jsonPrimitive.int) - 1,
                        lapDurationSeconds = segmentData.minDuration
                    )
                )
                // The average bar always uses index 0.
                summaryData.add(
                    SegmentLapData(
                        index0Based = 0,
                        lapDurationSeconds = segmentData.avgDuration
                    )
                )
                summaryData.add(
                    SegmentLapData(
                        index0Based = (((segmentData.maxDurationLap as Map<*, *>).get("lapNum")!! as JsonElement).jsonPrimitive.int) - 1,
                        lapDurationSeconds = segmentData.maxDuration
                    )
                )
                // This is exact equality of the two second values. True tells the nested adapter
                // that this segment holds the best improvement opportunity.
                val areImprovementTimesSame =
                    (segmentData.improvementOpportunitySeconds == metricsForAdapter.bestImprovementOpportunitySeconds)
                val summaryAdapter =
                    SummarySegmentsHorzBarAdapter(areImprovementTimesSame, metricsForAdapter)
                // Each bind attaches a new nested adapter instead of reusing the previous one.
                summarySegmentsRecycler.adapter = summaryAdapter
                summaryAdapter.submitList(summaryData)
            }
        }
    }

    override fun getItemViewType(position: Int) = R.layout.item_ktm_summary_data

    class DiffCallback : DiffUtil.ItemCallback<SegmentData>() {

        // Called by DiffUtil to decide whether two objects represent the same
        // item.
        override fun areItemsTheSame(
            oldItem: SegmentData,
            newItem: SegmentData
        ): Boolean {
            return oldItem.segIndex == newItem.segIndex
        }

        // Returns true if the contents of the two items are the same.
        override fun areContentsTheSame(
            oldItem: SegmentData,
            newItem: SegmentData
        ): Boolean {
            // Contents count as equal when the string forms match, so only fields that appear in
            // toString affect rebinding.
            return oldItem.toString() == newItem.toString()
        }
    }
}
