/*
 * Wraps one continent row and builds its ContinentEntryViewModel once, with the click listener
 * shared across rows.
 */
package com.brilabex.navi.managemaps.adapter

import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.ItemContinentBinding
import com.brilabex.navi.managemaps.Continent
import com.brilabex.navi.managemaps.viewmodel.continent.ContinentEntryViewModel

class ContinentViewHolder(private val binding: ItemContinentBinding,
                          onClickListener: ContinentEntryViewModel.OnClickListener)
    : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.viewModel = ContinentEntryViewModel(onClickListener)
    }

    /**
     * Holders are recycled, so the same view model is pointed at whichever continent the adapter
     * binds next.
     */
    fun update(continent: Continent) {
        binding.viewModel?.update(continent)
    }
}
