/*
 * Holds the bindable display state of one voice list row. updateVoiceEntry maps a list item's
 * name, selection, status and progress onto the title, the size subtitle, the action icon and
 * which of two row layouts is shown. It then notifies all bindings at once.
 */
package com.brilabex.navi.settings.voice.viewmodel

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brilabex.navi.R
import com.brilabex.navi.settings.voice.adapter.VoiceEntryListItem
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.UnitFormatUtils

class VoiceEntryViewModel : BaseObservable() {

    @get:Bindable
    var title = ""

    @get:Bindable
    val subtitle = FormattedString.from(R.string.number_of_mb)

    @get:Bindable
    @DrawableRes
    var actionIcon = 0

    @get:Bindable
    var downloadProgress = 0

    @get:Bindable
    var displayedViewIndex: Int = NORMAL


    fun updateVoiceEntry(voiceEntry: VoiceEntryListItem) {
        title = voiceEntry.name
        // A selected voice always gets the check icon, the normal layout and its size, whatever
        // its status is.
        if (voiceEntry.selected) {
            actionIcon = R.drawable.ic_check_circle
            displayedViewIndex = NORMAL
            updateSize(voiceEntry)
        } else {
            // A status that matches no branch, such as 4, keeps the icon, layout index and
            // subtitle from the previous update.
            when (voiceEntry.status) {
                1, 2 -> {
                    updateSize(voiceEntry)
                    displayedViewIndex = NORMAL
                    actionIcon = 0
                }
                3 -> {
                    actionIcon = R.drawable.ic_download
                    displayedViewIndex = NORMAL
                    updateSize(voiceEntry)
                }
                5 -> {
                    actionIcon = R.drawable.ic_navi_cancel
                    // Progress is only updated in the downloading branch, and the subtitle keeps
                    // its earlier size there.
                    downloadProgress = voiceEntry.progress
                    displayedViewIndex = DOWNLOADING
                }
            }
        }
        notifyChange()
    }

    private fun updateSize(item: VoiceEntryListItem) {
        subtitle.setData(UnitFormatUtils.DataSize.convertBytesToMegaBytes(item.sizeOnDisk))
    }

    companion object {
        private const val NORMAL = 0
        private const val DOWNLOADING = 1
    }

}
