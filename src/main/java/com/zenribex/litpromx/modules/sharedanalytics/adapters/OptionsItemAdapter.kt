/*
 * Lists selectable options as tappable rows, applies the KTM title and subtitle styling when isKTM
 * is true, and always upper-cases the title. A tap passes the row's current CheckableItem to the
 * listener. DiffCallback treats options with equal titles as the same entry.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.litpromx.modules.lpmain.adapters.DataBindingAdapter
import com.zenribex.litpromx.modules.lpmain.adapters.DataBindingViewHolder
import com.zenribex.litpromx.modules.lpmain.util.setKTMSubtitleTheme
import com.zenribex.litpromx.modules.lpmain.util.setKTMTitleTheme
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemDataModeBinding
import org.koin.core.component.KoinComponent

class OptionsItemAdapter(
    private val isKTM: Boolean,
    private val listener: CheckableItemListener,
) : DataBindingAdapter<CheckableItem>(DiffCallback()), KoinComponent {

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<CheckableItem>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val binder = holder.binding as ItemDataModeBinding
        if (isKTM) {
            binder.title.setKTMTitleTheme()
            binder.subtitle.setKTMSubtitleTheme()
        }
        binder.title.isAllCaps = true
        // A new click listener is set on each bind and replaces the one left from the row's
        // earlier item.
        binder.root.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, because items
            // may have moved since. NO_POSITION, for a row being removed or not yet laid out,
            // drops the tap.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener.onItemTapped(getItem(currentPosition))
            }
        }
    }

    override fun getItemViewType(position: Int) = R.layout.item_data_mode

    class DiffCallback : DiffUtil.ItemCallback<CheckableItem>() {

        override fun areItemsTheSame(
            oldItem: CheckableItem,
            newItem: CheckableItem
        ): Boolean {
            // DiffUtil matches two options with the same title as one item, even if other fields
            // differ.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: CheckableItem,
            newItem: CheckableItem
        ): Boolean {
            return oldItem.toString() == newItem.toString()
        }
    }
}
