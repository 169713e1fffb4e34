/*
 * Shows map entries and formatted text rows mixed in one RecyclerView. getItemViewType maps each
 * item's runtime type to a view type (MapEntry 0, FormattedString 1), and onCreateViewHolder
 * builds the matching holder and view model. onBindViewHolder casts the item back by the holder's
 * type. Assigning items replaces the whole list and redraws all rows, and any other item type
 * throws.
 */
package com.brilabex.navi.managemaps.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.ItemMapEntryBinding
import com.brilabex.navi.databinding.ItemTextEntryBinding
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.viewmodel.TextEntryViewModel
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel
import com.brilabex.navi.managemaps.viewmodel.mapentry.Mode
import com.brilabex.navi.utils.FormattedString

import javax.inject.Inject

open class CountrySplitMapAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var onClickListener: MapEntryViewModel.OnClickListener
    /**
     * Wrapped in Mode for every map entry view model this adapter creates, and subclasses may
     * override it.
     */
    open val mode: Int = 2

    var items: List<Any> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MapEntry -> 0
            is FormattedString -> 1
            else -> throw UnsupportedOperationException("Unsupported type of item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only position 0 is bound as first, so for [MapEntry, text, MapEntry] just the leading
        // entry gets true.
        when (holder) {
            is MapEntryViewHolder -> holder.update(items[position] as MapEntry, position == 0)
            is TextEntryViewHolder -> holder.update(items[position] as FormattedString)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> {
                val binding = ItemMapEntryBinding.inflate(inflater, parent, false)
                MapEntryViewHolder(binding, MapEntryViewModel(onClickListener, Mode(mode)))
            }
            1 -> {
                val binding = ItemTextEntryBinding.inflate(inflater, parent, false)
                TextEntryViewHolder(binding, TextEntryViewModel())
            }
            else -> throw UnsupportedOperationException("Unsupported viewType: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun itemChanged(position: Int) {
        // A non-null payload lets the item animator keep the same holder instead of cross-fading a
        // copy, while the default bind path still rebinds the whole row.
        notifyItemChanged(position, Any())
    }
}
