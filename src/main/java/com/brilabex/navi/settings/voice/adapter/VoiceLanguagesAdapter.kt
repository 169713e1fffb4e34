/*
 * Shows a RecyclerView list that mixes category labels, a selected-voice row and language rows.
 * Callers pass a flat list of BaseListItem to setItems. getItemViewType reads each item's
 * listItemViewType, onCreateViewHolder maps that number to a holder type, and onBindViewHolder
 * casts the item at that position back to the matching item class. Holders read the shared
 * clickListener only when tapped, so it can be set after the views exist.
 */
package com.brilabex.navi.settings.voice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.ItemLanguageBinding
import com.brilabex.navi.databinding.LayoutCustomPreferenceItemBinding
import com.brilabex.navi.databinding.LayoutPreferenceCategoryItemBinding
import com.brilabex.navi.settings.viewmodel.CustomPreferenceItemViewModel
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.binding.setText
import javax.inject.Inject

class VoiceLanguagesAdapter @Inject constructor(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<BaseListItem> = mutableListOf()

    var clickListener: OnVoiceLanguageClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the item's view type and class agree: an item reporting 1 must be a
        // LabelListItem, or binding throws ClassCastException.
        when (holder) {
            is SelectedLanguageViewHolder -> holder.update(items[position] as SelectedVoiceListItem)
            is LabelViewHolder -> holder.update(items[position] as LabelListItem)
            is LanguageViewHolder -> holder.update(items[position] as LanguageListItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 1 = category label, 2 = selected voice, anything else = language row
        return when (viewType) {
            1 -> LabelViewHolder(LayoutPreferenceCategoryItemBinding.inflate(inflater))
            2 -> SelectedLanguageViewHolder(LayoutCustomPreferenceItemBinding.inflate(inflater))
            else -> LanguageViewHolder(ItemLanguageBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Replaces the whole list rather than merging, so an empty list clears the screen;
     * notifyDataSetChanged rebinds every visible row because no diff is computed.
     */
    fun setItems(languageListItems: List<BaseListItem>) {
        items.clear()
        items.addAll(languageListItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].listItemViewType

    inner class LabelViewHolder(val binding: LayoutPreferenceCategoryItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun update(labelListItem: LabelListItem) {
            binding.preferenceCategoryItemTitle =
                itemView.resources.getString(labelListItem.stringRes)
        }
    }

    inner class LanguageViewHolder(val binding: ItemLanguageBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The item is looked up by the holder's current position at tap time, not captured
                // at bind time, so it comes from the latest setItems list; with no listener the
                // tap is ignored.
                clickListener?.onLanguageClick(items[adapterPosition] as LanguageListItem)
            }
        }

        fun update(languageListItem: LanguageListItem) {
            binding.title.setText(languageListItem.displayName)
        }
    }

    inner class SelectedLanguageViewHolder(val binding: LayoutCustomPreferenceItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                clickListener?.onSelectedVoiceClicked()
            }
            // Each holder creates its view model once, and update then changes its title and
            // subtitle on each bind, so a recycled view keeps the same object.
            binding.viewModel = CustomPreferenceItemViewModel()
        }

        fun update(item: SelectedVoiceListItem) {
            binding.viewModel?.apply {
                title = item.title
                subtitle = FormattedString.from(item.subtitle)
            }
        }
    }

    interface OnVoiceLanguageClickListener {
        fun onLanguageClick(languageItem: LanguageListItem)
        fun onSelectedVoiceClicked()
    }
}
