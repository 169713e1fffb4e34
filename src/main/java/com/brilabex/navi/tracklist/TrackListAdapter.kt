/*
 * Shows RouteTrackUi items in a RecyclerView, inflating one row binding per holder and sending row
 * taps and edit-icon taps to the two callbacks given at construction. ListAdapter diffs each
 * submitted list with RouteTrackDiffUtil to decide which rows to move or rebind.
 */
package com.brilabex.navi.tracklist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.ItemMultidayBinding
import com.brilabex.navi.routetrack.RouteTrack

class TrackListAdapter(private val onEditClicked: (RouteTrack) -> Unit,
                       private val onItemClicked: (RouteTrack) -> Unit) :
    ListAdapter<RouteTrackUi, TrackListAdapter.ViewHolder>(RouteTrackDiffUtil()) {

    inner class ViewHolder(private val binding: ItemMultidayBinding) : RecyclerView.ViewHolder(binding.root) {

        fun update(item: RouteTrackUi) {
            with(binding) {
                titleText.text = item.routeTrack.name
                // Every row hides the subtitle and day count, so only the name and distance show.
                subtitleText.isGone = true
                daysNumberText.isGone = true
                distanceText.text = item.distance

                // Listeners are set again on each bind, so a recycled holder reports the track it
                // now shows.
                root.setOnClickListener { onItemClicked.invoke(item.routeTrack) }
                editIcon.setOnClickListener { onEditClicked.invoke(item.routeTrack) }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.update(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMultidayBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    private class RouteTrackDiffUtil : DiffUtil.ItemCallback<RouteTrackUi>() {

        /**
         * Rows match by track id, so a changed track updates in place instead of being removed and
         * reinserted.
         */
        override fun areItemsTheSame(oldItem: RouteTrackUi, newItem: RouteTrackUi): Boolean =
                oldItem.routeTrack.id == newItem.routeTrack.id

        /**
         * Uses the data class equals over distance and routeTrack, so a change to either rebinds
         * the row.
         */
        override fun areContentsTheSame(oldItem: RouteTrackUi, newItem: RouteTrackUi): Boolean =
                oldItem == newItem
    }
}
