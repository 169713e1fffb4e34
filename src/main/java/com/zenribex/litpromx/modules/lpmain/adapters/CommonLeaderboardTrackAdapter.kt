/*
 * Shows track names as clickable text rows, choosing the KTM or LP row layout from isKTM and
 * reporting taps to the listener. It relies on DataBindingAdapter to inflate the layout whose id
 * getItemViewType returns, and to bind the string before the text and click handler are set here.
 */
package com.zenribex.litpromx.modules.lpmain.adapters

import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.databinding.ItemKtmTextViewBinding
import com.zenribex.litpromx.modules.lpmain.databinding.ItemLpTextViewBinding
import com.zenribex.litpromx.modules.lpmain.util.animateViewClick

/**
 * Displays a list of tracks.
 * Reuse for both lp and ktm.
 */
class CommonLeaderboardTrackAdapter(
    val isKTM: Boolean, private val listener: LeaderboardTrackListener
) : DataBindingAdapter<String>(DiffCallback()) {

    /**
     * The returned layout id is what DataBindingAdapter inflates, so every row in one adapter
     * instance uses the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isKTM) R.layout.item_ktm_text_view else R.layout.item_lp_text_view
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<String>, position: Int) {
        // The base call binds the item to the layout variable first, and the text is then set
        // directly on the root view.
        super.onBindViewHolder(holder, position)

        // The cast has to match the layout chosen in getItemViewType for the same isKTM value, or
        // it throws.
        val binding = if (isKTM) {
            (holder.binding as ItemKtmTextViewBinding)
        } else {
            (holder.binding as ItemLpTextViewBinding)
        }

        val item = getItem(position)
        (binding.root as TextView).text = item
        // A new listener replaces the old one on every bind, so a recycled row reports the
        // position and name of its current item.
        binding.root.setOnClickListener {
            it.animateViewClick()
            listener.onTrackTapped(position, item)
        }
    }

    /**
     * Helper class for calculating the diff between two lists
     */
    class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * This is an identity check, so two equal strings held as separate instances count as
         * different items and are then compared through areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
