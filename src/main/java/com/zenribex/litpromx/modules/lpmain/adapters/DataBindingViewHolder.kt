package com.zenribex.litpromx.modules.lpmain.adapters

import androidx.databinding.ViewDataBinding
import com.zenribex.litpromx.modules.lpmain.BR
import androidx.recyclerview.widget.RecyclerView

/**
 * An instance of a view of an [ViewDataBinding] for RecyclerView to recycle cells
 */
class DataBindingViewHolder<T>(
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The layout must declare a variable named item. Pending bindings run at once, so a recycled
     * cell shows the new item right away.
     */
    fun bind(item: T) {
        binding.setVariable(BR.item, item)
        binding.executePendingBindings()
    }
}
