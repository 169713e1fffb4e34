/*
 * Shows multi-day trips as cards with name, subtitle, day count and a preformatted distance, and
 * passes card and edit-icon taps to two callbacks from the owner. Submitted lists are diffed by
 * trip id for identity and by whole-item equality for content, so only changed cards rebind.
 */
package com.brilabex.navi.multiday.trip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.databinding.ItemMultidayBinding

class MultidayListAdapter(
    private val onEditClicked: (MultiDayTrip) -> Unit,
    private val onItemClicked: (MultiDayTrip) -> Unit
) : ListAdapter<MultiDayTripUi, MultidayListAdapter.ViewHolder>(MultiDayDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMultidayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.update(item)
    }

    /**
     * Rows with the same trip id count as one item, so a renamed trip rebinds in place instead of
     * being removed and reinserted. Any difference reported by equals, including the distance
     * text, triggers a rebind.
     */
    private class MultiDayDiffUtil : DiffUtil.ItemCallback<MultiDayTripUi>() {
        override fun areItemsTheSame(oldItem: MultiDayTripUi, newItem: MultiDayTripUi) =
            oldItem.multidayTrip.id == newItem.multidayTrip.id

        override fun areContentsTheSame(oldItem: MultiDayTripUi, newItem: MultiDayTripUi) =
            oldItem == newItem
    }

    inner class ViewHolder(private val binding: ItemMultidayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are reset on every bind, so a recycled holder reports the trip it now shows
         * and not an earlier one.
         */
        fun update(item: MultiDayTripUi) {
            binding.titleText.text = item.multidayTrip.name
            binding.subtitleText.text = item.multidayTrip.subtitle
            // The count is the number of day trips. For example, three entries format the
            // multiday_days string with 3.
            binding.daysNumberText.text = binding.root.context.getString(R.string.multiday_days, item.multidayTrip.dayTrips.size)
            binding.distanceText.text = item.distance
            binding.root.setOnClickListener {
                onItemClicked(item.multidayTrip)
            }
            binding.editIcon.setOnClickListener {
                onEditClicked(item.multidayTrip)
            }
        }
    }
}
