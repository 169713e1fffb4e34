/*
 * Map entry row for offline maps that adds selection through ManageMapsSelectionModel. A long
 * press selects the entry by iso, and while selection mode is active a tap selects too instead of
 * opening the entry. update replaces the base logic and marks selected rows by color and icon
 * slot.
 */
package com.brilabex.navi.managemaps.viewmodel.mapentry

import android.view.View

import com.brilabex.navi.R
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.model.ManageMapsSelectionModel
import com.brilabex.navi.utils.ColorInfo

class OfflineMapEntryViewModel(onClickListener: MapEntryViewModel.OnClickListener, private val manageMapsSelectionModel: ManageMapsSelectionModel, private val openMode: Mode = Mode())
    : MapEntryViewModel(onClickListener, openMode) {

    override val onItemClickListener = View.OnClickListener {
        if (manageMapsSelectionModel.hasSelectionMode()) {
            mapEntry?.let {
                manageMapsSelectionModel.select(it.iso)
            }
        } else {
            mapEntry?.let {
                onClickListener.onItemClick(it)
            }
        }
    }

    override val onLongClickListener = View.OnLongClickListener {
        mapEntry?.let {
            manageMapsSelectionModel.select(it.iso)
        }
        // Returning true marks the long press as handled.
        true
    }

    /**
     * isParentMap is not stored here, so setHeadlines reads the field's existing value, which is
     * false unless it was set elsewhere.
     */
    override fun update(wrapper: MapEntry, isParentMap: Boolean) {
        mapEntry = wrapper
        setHeadlines(wrapper)

        backgroundColor =
                if (wrapper.selected) {
                    ColorInfo.ACCENT
                } else {
                    ColorInfo.BACKGROUND
                }

        titleColor =
                if (wrapper.selected) {
                    ColorInfo.TEXT_PRIMARY
                } else {
                    ColorInfo.TEXT_ACCENT
                }

        actionColor =
                if (wrapper.countrySplit) {
                    ColorInfo.TEXT_PRIMARY
                } else {
                    ColorInfo.SECONDARY
                }
        // Non-split entries get no action icon (0) in this list.
        actionIcon = if (wrapper.countrySplit) R.drawable.ic_next_2 else 0
        displayedActionIndex = FLAG

        // Selection outranks split mode: a selected entry in split mode shows the SELECTED slot.
        displayedIconIndex = when {
            wrapper.selected -> SELECTED
            openMode.isSplitMode -> SIGN
            else -> NORMAL
        }
        notifyChange()
    }
}
