/*
 * Holds one map entry row. The view model is attached once and reused for every entry bound later
 * through update, which also says whether the row is first.
 */
package com.brilabex.navi.managemaps.adapter

import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.ItemMapEntryBinding
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel

class MapEntryViewHolder(val binding: ItemMapEntryBinding, viewModel: MapEntryViewModel) :
        RecyclerView.ViewHolder(binding.root) {

    init {
        binding.viewModel = viewModel
    }

    fun update(mapEntry: MapEntry, isFirst: Boolean) {
        binding.viewModel?.update(mapEntry, isFirst)
    }
}
