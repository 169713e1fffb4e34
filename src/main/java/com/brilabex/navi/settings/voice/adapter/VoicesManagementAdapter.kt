/*
 * Shows a flat list of voice entries and group headers in a RecyclerView. setItems replaces the
 * list, and getItemViewType reads each item's listItemType. onCreateViewHolder picks the holder
 * from that type, and onBindViewHolder casts the item at that position to VoiceEntryListItem or
 * VoiceGroupListItem before passing it to that holder's view model. Taps on entries are reported
 * only as positions, so the listener must look them up in the same list last given to setItems.
 */
package com.brilabex.navi.settings.voice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.LayoutDescriptionPreferenceItemBinding
import com.brilabex.navi.databinding.LayoutVoiceEntryItemBinding
import com.brilabex.navi.settings.viewmodel.DescriptionPreferenceViewModel
import com.brilabex.navi.settings.voice.viewmodel.VoiceEntryViewModel
import javax.inject.Inject

class VoicesManagementAdapter @Inject constructor(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<VoiceListItem> = mutableListOf()

    var clickListener: VoiceClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VoiceEntryViewHolder -> holder.update(items[position] as VoiceEntryListItem)
            is VoiceGroupViewHolder -> holder.update(items[position] as VoiceGroupListItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 0 = voice entry, anything else = voice group header
        return if (viewType == 0) {
            VoiceEntryViewHolder(LayoutVoiceEntryItemBinding.inflate(inflater, parent, false))
        } else {
            VoiceGroupViewHolder(LayoutDescriptionPreferenceItemBinding.inflate(inflater, parent, false))
        }
    }

    fun setItems(items: List<VoiceListItem>) {
        this.items.clear()
        this.items += items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * An entry must report 0 here. Any other value creates a group holder, and onBindViewHolder
     * then casts the item to VoiceGroupListItem, which fails for an entry.
     */
    override fun getItemViewType(position: Int) = items[position].listItemType

    private inner class VoiceEntryViewHolder(private val itemBinding: LayoutVoiceEntryItemBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.voiceEntryViewModel = VoiceEntryViewModel()
            itemView.setOnClickListener {
                // Only the adapter position is sent, not the item. It is read at tap time, so it
                // indexes the current list contents.
                clickListener?.onVoiceClick(adapterPosition)
            }
        }

        fun update(voiceEntry: VoiceEntryListItem) {
            itemBinding.voiceEntryViewModel?.updateVoiceEntry(voiceEntry)
        }
    }

    private inner class VoiceGroupViewHolder(private val itemBinding: LayoutDescriptionPreferenceItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // Each holder gets one view model, created once and filled with a group's title and
            // description on every bind.
            itemBinding.viewModel = DescriptionPreferenceViewModel()
        }

        fun update(voiceGroupEntry: VoiceGroupListItem) {
            itemBinding.viewModel?.update(voiceGroupEntry.title, voiceGroupEntry.description)
        }
    }

    interface VoiceClickListener {
        fun onVoiceClick(position: Int)
    }
}
