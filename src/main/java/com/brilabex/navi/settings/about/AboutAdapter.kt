/*
 * Feeds a list of about entries into a RecyclerView, and each row shows an entry's title and value
 * through the shared preference-row view holder. setItems replaces the whole list and redraws
 * every row. Each holder reads the optional click listener when a click happens, so the listener
 * may be set before or after rows exist.
 */
package com.brilabex.navi.settings.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.LayoutCustomPreferenceItemBinding
import com.brilabex.navi.settings.CustomPreferenceViewHolder
import com.brilabex.navi.settings.about.AboutFragmentViewModel.AboutEntry
import com.brilabex.navi.utils.FormattedString
import javax.inject.Inject

class AboutAdapter @Inject constructor() : RecyclerView.Adapter<AboutAdapter.AboutEntryViewHolder>() {

    private val entities = ArrayList<AboutEntry>()
    private var clickListener: AboutItemClickListener? = null

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen until
     * setItems is called again.
     */
    fun setItems(entities: List<AboutEntry>) {
        this.entities.clear()
        this.entities.addAll(entities)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutEntryViewHolder {
        return AboutEntryViewHolder(LayoutCustomPreferenceItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: AboutEntryViewHolder, position: Int) {
        entities[position].also { entry ->
            holder.update(FormattedString.from(entry.title), FormattedString.from(entry.value), 0)
        }
    }

    override fun getItemCount(): Int = entities.size

    fun getClickListener(): AboutItemClickListener? = clickListener

    fun setClickListener(clickListener: AboutItemClickListener?) {
        this.clickListener = clickListener
    }

    inner class AboutEntryViewHolder(itemBinding: LayoutCustomPreferenceItemBinding) : CustomPreferenceViewHolder(itemBinding) {

        init {
            // Handlers are attached once per holder and look up the entry by the holder's current
            // adapter position, so a recycled holder reports the entry it now shows.
            itemBinding.root.setOnClickListener {
                clickListener?.onAboutItemClick(entities[bindingAdapterPosition])
            }

            itemBinding.root.setOnLongClickListener {
                // Without a listener the long press returns false and is left unconsumed.
                clickListener?.let {
                    it.onAboutItemLongClick(entities[bindingAdapterPosition])
                } ?: false
            }
        }
    }

    interface AboutItemClickListener {
        fun onAboutItemClick(aboutEntry: AboutFragmentViewModel.AboutEntry)
        fun onAboutItemLongClick(aboutEntry: AboutFragmentViewModel.AboutEntry) : Boolean
    }

}
