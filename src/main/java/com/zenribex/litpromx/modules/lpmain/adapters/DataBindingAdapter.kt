/*
 * Gives ListAdapter subclasses a generic data-binding setup, where the view type doubles as the
 * layout resource to inflate and each item is pushed into the binding through
 * DataBindingViewHolder.bind.
 */
package com.zenribex.litpromx.modules.lpmain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * To simplify implementation for binding adapters
 */
abstract class DataBindingAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {

    /**
     * Subclasses call this first and then adjust the bound views themselves.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * viewType is used as a layout resource id, so subclasses must return one from
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        // Explicitly pass `false`
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        // The view is inflated unattached because RecyclerView adds item views to its own layout.
        return DataBindingViewHolder(binding)
    }
}
