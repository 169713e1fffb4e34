/*
 * Adds bulk selection to the map entry list and swaps in OfflineMapEntryViewModel, which also
 * receives the selection model.
 */
package com.brilabex.navi.managemaps.adapter

import com.brilabex.navi.managemaps.model.ManageMapsSelectionModel
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel
import com.brilabex.navi.managemaps.viewmodel.mapentry.Mode
import com.brilabex.navi.managemaps.viewmodel.mapentry.OfflineMapEntryViewModel

import javax.inject.Inject

open class OfflineMapEntriesAdapter @Inject constructor() : MapEntriesAdapter() {

    override val mode: Int = 1

    /**
     * Must be set before any row is created, because createViewModel reads it.
     */
    lateinit var manageMapsSelectionModel: ManageMapsSelectionModel

    fun deselect() {
        mapList.forEach { it.selected = false }
        notifyDataSetChanged()
    }

    fun select(selection: Set<String>) {
        // An entry ends up selected only if its iso is in selection, so entries missing from the
        // set are cleared, and each row is notified separately.
        mapList.forEachIndexed { index, mapEntry ->
            mapEntry.selected = selection.contains(mapEntry.iso)
            notifyItemChanged(index)
        }
    }

    override fun createViewModel(onClickListener: MapEntryViewModel.OnClickListener): MapEntryViewModel {
        return OfflineMapEntryViewModel(onClickListener, manageMapsSelectionModel, Mode(mode))
    }
}
