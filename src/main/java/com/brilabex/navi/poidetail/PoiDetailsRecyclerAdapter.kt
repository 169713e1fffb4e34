/*
 * Feeds a list of detail rows into a RecyclerView. setItems replaces the whole list and redraws
 * everything. getItemViewType maps each row class to a number from 0 to 3, onCreateViewHolder
 * inflates the matching layout and holder for that number, and onBindViewHolder passes the row to
 * the holder's update. The numbers in both methods must stay in step: the holder's generic type is
 * cast unchecked, so a mismatch would only show up as a ClassCastException while binding.
 */
package com.brilabex.navi.poidetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.ItemEmptySpacerBinding
import com.brilabex.navi.databinding.ItemLineDividerBinding
import com.brilabex.navi.databinding.ItemLineDividerTitleBinding
import com.brilabex.navi.databinding.ItemPoiDetailRowSimpleBinding
import javax.inject.Inject

class PoiDetailsRecyclerAdapter @Inject constructor() :
    RecyclerView.Adapter<PoiDetailItemViewHolder<PoiDetailItem, ViewDataBinding>>() {

    private val items = ArrayList<PoiDetailItem>()

    /**
     * The when is exhaustive over the sealed class, so adding a row kind fails to compile here
     * until it gets a number.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PoiDetailItem.Simple -> 0
            is PoiDetailItem.Divider -> 1
            is PoiDetailItem.DividerTitle -> 2
            is PoiDetailItem.Footer -> 3
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(poiDetailItems: List<PoiDetailItem>) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // don't reach it. A full change notice is sent because no diff is computed.
        items.clear()
        items.addAll(poiDetailItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PoiDetailItemViewHolder<PoiDetailItem, ViewDataBinding>, position: Int) {
        holder.update(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PoiDetailItemViewHolder<PoiDetailItem, ViewDataBinding> {
        val viewHolder = when (viewType) {
            0 -> {
                val binding = ItemPoiDetailRowSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PoiDetailItemViewHolder.Simple(binding)
            }
            1 -> {
                val binding = ItemLineDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PoiDetailItemViewHolder.Divider(binding)
            }
            2 -> {
                val binding = ItemLineDividerTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PoiDetailItemViewHolder.DividerTitle(binding)
            }
            3 -> {
                val binding = ItemEmptySpacerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PoiDetailItemViewHolder.Footer(binding)
            }
            else -> {
                throw IllegalArgumentException("Unknown view type $viewType")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return viewHolder as PoiDetailItemViewHolder<PoiDetailItem, ViewDataBinding>
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
