/*
 * Lists session segments through a data-binding adapter, and each row configures its nested lap
 * list from its bound SegmentData. The diff callback treats segments with equal segIndex as the
 * same item and compares their contents by string form. A tap on a row reports that row's current
 * adapter position to the listener.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zenribex.litpromx.modules.lpmain.adapters.DataBindingAdapter
import com.zenribex.litpromx.modules.lpmain.adapters.DataBindingViewHolder
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemKtmSegmentDataBinding
import com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData
import com.zenribex.litpromx.modules.sharedanalytics.model.SessionDetailInteraction

class KTMDetailSessionSegmentsListAdapter(
    private val listener: SessionDetailInteraction
) :
    DataBindingAdapter<SegmentData>(DiffCallback()) {

    class DiffCallback: DiffUtil.ItemCallback<SegmentData>() {
        /**
         * Contents match only when the toString outputs match, so only fields included in toString
         * can trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: SegmentData, newItem: SegmentData) = oldItem.toString() == newItem.toString()
        override fun areItemsTheSame(oldItem: SegmentData, newItem: SegmentData) = oldItem.segIndex == newItem.segIndex
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<SegmentData>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemKtmSegmentDataBinding).apply {
            root.setOnClickListener {
                // Position is read at click time rather than bind time, so rows that moved after
                // binding report where they are now. Taps during removal return NO_POSITION and
                // are ignored.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // The first two arguments are always -1 and null; only the position varies.
                    listener.onItemSelected(-1, null, currentPosition)
                }
            }
            item?.let {
                segmentLapsRecyclerView.configure(it)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row returns the same layout id as its view type, so all rows share one view type.
        return R.layout.item_ktm_segment_data
    }
}
