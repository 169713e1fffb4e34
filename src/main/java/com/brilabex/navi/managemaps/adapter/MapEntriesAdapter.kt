/*
 * Keeps map entries in a list that is passed to localeAwareSort with a default-locale Collator,
 * and binds each entry to a MapEntryViewHolder. Inserts and full replacements redraw everything,
 * while itemChanged and removeItem touch one position. Subclasses change the row view model
 * through createViewModel and mode.
 */
package com.brilabex.navi.managemaps.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.ItemMapEntryBinding
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel
import com.brilabex.navi.managemaps.viewmodel.mapentry.Mode
import com.brilabex.navi.utils.localeAwareSort

import java.text.Collator

import javax.inject.Inject

open class MapEntriesAdapter @Inject constructor() : RecyclerView.Adapter<MapEntryViewHolder>() {

    private val collator = Collator.getInstance()

    lateinit var clickListener: MapEntryViewModel.OnClickListener

    open val mode: Int = 1

    val mapList = mutableListOf<MapEntry>()

    /**
     * The list goes to localeAwareSort right after the insert, so the whole list is redrawn rather
     * than just position.
     */
    fun insertItem(position: Int, updatedMapEntry: MapEntry) {
        mapList.add(position, updatedMapEntry)
        mapList.localeAwareSort(collator)
        notifyDataSetChanged()
    }

    fun itemChanged(position: Int, oldMapEntry: MapEntry, updatedMapEntry: MapEntry) {
        // A different instance takes over the old entry's selected flag, so replacing the data
        // does not clear the row's selection.
        if (oldMapEntry !== updatedMapEntry) {
            updatedMapEntry.selected = oldMapEntry.selected
            mapList[position] = updatedMapEntry
        }

        notifyItemChanged(position, Any())
    }

    fun removeItem(position: Int) {
        mapList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setMapList(list: Collection<MapEntry>) {
        // This runs before clear() because it reads the old list, matching entries by iso. For
        // example, if "DE" was selected it stays selected, and entries with no match start
        // unselected.
        list.forEach { mapEntry -> mapEntry.selected = mapList.firstOrNull { it.iso == mapEntry.iso }?.selected
                ?: false }

        with(mapList) {
            clear()
            addAll(list)
            mapList.localeAwareSort(collator)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: MapEntryViewHolder, position: Int) {
        holder.update(mapList[position], false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapEntryViewHolder {
        val binding = ItemMapEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapEntryViewHolder(binding, createViewModel(clickListener))
    }

    protected open fun createViewModel(onClickListener: MapEntryViewModel.OnClickListener): MapEntryViewModel {
        return MapEntryViewModel(onClickListener, Mode(mode))
    }

    override fun getItemCount(): Int {
        return mapList.size
    }
}
