/*
 * Binds one text row: the view model passed in is attached once, and each update replaces only its
 * text with the given formatted string.
 */
package com.brilabex.navi.managemaps.adapter

import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.ItemTextEntryBinding
import com.brilabex.navi.managemaps.viewmodel.TextEntryViewModel
import com.brilabex.navi.utils.FormattedString

class TextEntryViewHolder(private val binding: ItemTextEntryBinding,
                          viewModel: TextEntryViewModel)
    : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.viewModel = viewModel
    }

    fun update(text: FormattedString) {
        binding.viewModel?.text = text
    }
}
