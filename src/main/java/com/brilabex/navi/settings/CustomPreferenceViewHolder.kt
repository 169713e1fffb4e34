/*
 * Holds a row bound to its own item view model. The model is created at construction so that
 * update has a target for the title, subtitle and icon.
 */
package com.brilabex.navi.settings

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.LayoutCustomPreferenceItemBinding
import com.brilabex.navi.settings.viewmodel.CustomPreferenceItemViewModel
import com.brilabex.navi.utils.FormattedString

open class CustomPreferenceViewHolder(
    private val itemViewBinding: LayoutCustomPreferenceItemBinding
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    init {
        itemViewBinding.viewModel = CustomPreferenceItemViewModel()
    }

    fun update(title: FormattedString, subtitle: FormattedString, @DrawableRes icon: Int) {
        itemViewBinding.viewModel?.update(title, subtitle, icon)
    }
}
