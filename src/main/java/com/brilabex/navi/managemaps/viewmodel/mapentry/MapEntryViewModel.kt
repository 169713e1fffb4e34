/*
 * Turns a MapEntry into bindable row state for a map list. update stores the entry and
 * isParentMap, builds the headline texts through setHeadlines, then picks the action icon, the
 * color and the slot indices from the entry's split and download state and from the Mode. It ends
 * with a single notifyChange so all properties refresh together. Taps go to the listener with the
 * current entry.
 */
package com.brilabex.navi.managemaps.viewmodel.mapentry

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brilabex.navi.R
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.MultiFormattedString
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.sdk.map.MapInstaller

open class MapEntryViewModel(
        private val onClickListener: OnClickListener,
        private val openMode: Mode
) : BaseObservable() {

    // actual wrapped map entry
    var mapEntry: MapEntry? = null
        protected set

    // headlines
    @get:Bindable
    var title = ""
        protected set
    @get:Bindable
    var subtitle = FormattedString.empty()
        protected set
    @get:Bindable
    var extraline: String? = null
        protected set

    // download/select actions
    @get:Bindable
    var actionColor = ColorInfo.SECONDARY
        protected set
    @get:Bindable
    @get:DrawableRes
    var actionIcon = 0
        protected set
    @get:Bindable
    var displayedActionIndex = 0
        protected set

    // marking of selected map entry
    @get:Bindable
    var backgroundColor = ColorInfo.BACKGROUND
        protected set
    @get:Bindable
    var titleColor = ColorInfo.TEXT_ACCENT
        protected set
    @get:Bindable
    var displayedIconIndex = 0
        protected set

    @get:Bindable
    var isParentMap = false
        protected set

    open val onItemClickListener = View.OnClickListener {
        mapEntry?.let { onClickListener.onItemClick(it) }
    }

    open val onLongClickListener = View.OnLongClickListener {
        false
    }

    protected fun setHeadlines(wrapper: MapEntry) {
        // Splits the name at "(": "Bavaria (Germany)" gives the title "Bavaria " and the extraline
        // "Germany". A name without "(" gives no extraline, and so does a name with two "(", which
        // splits into three parts.
        val values = wrapper.name.split("(")
        title = values[0]
        extraline = if (values.size == 2) values[1].replace(")", "") else null

        // The order of cases matters. A split entry that is downloading shows the
        // regions-downloading text and no size. A non-split download needs progress above zero to
        // show the percentage line; otherwise it reads as queued.
        subtitle = when {
            wrapper.countrySplit && wrapper.downloading() -> FormattedString.from(R.string.downloading_regions)
            wrapper.countrySplit -> {
                // A parent split map that is not yet downloaded offers to download all regions.
                // Any other split entry says that it contains regions.
                MultiFormattedString.from(
                        FormattedString.from(R.string.number_of_mb, UnitFormatUtils.DataSize.convertBytesToMegaBytes(wrapper.size)),
                        FormattedString.from(R.string.dot_delimiter),
                        if (isParentMap && !wrapper.downloaded()) FormattedString.from(R.string.download_all_regions) else FormattedString.from(R.string.contains_regions))
            }
            wrapper.downloading() && wrapper.progress > 0 -> FormattedString.from(if (wrapper.updatable) R.string.updating else R.string.downloading, wrapper.progress)
            wrapper.downloading() -> FormattedString.from(R.string.in_queue)
            else -> FormattedString.from(R.string.number_of_mb, UnitFormatUtils.DataSize.convertBytesToMegaBytes(wrapper.size))
        }
    }

    open fun update(wrapper: MapEntry, isParentMap: Boolean) {
        this.mapEntry = wrapper
        this.isParentMap = isParentMap
        setHeadlines(wrapper)
        if (wrapper.countrySplit) {
            // In FRW mode a parent split map shows a checkbox instead of an icon.
            if (this.isParentMap && openMode.isFrwMode) {
                actionIcon = 0
                displayedActionIndex = CHECKBOX
            } else {
                // A partially installed parent still gets the download icon, even though
                // downloaded() returns true.
                if (this.isParentMap && wrapper.downloaded() && wrapper.status != MapInstaller.MapStatus.PartiallyInstalled) {
                    actionIcon = R.drawable.ic_downloaded
                    displayedActionIndex = FLAG
                    actionColor = ColorInfo.SECONDARY
                } else if (this.isParentMap) {
                    actionIcon = R.drawable.ic_download
                    displayedActionIndex = FLAG
                    actionColor = ColorInfo.SECONDARY
                } else {
                    actionIcon = R.drawable.ic_next_2
                    displayedActionIndex = FLAG
                    actionColor = ColorInfo.TEXT_PRIMARY
                }
            }

            displayedIconIndex = NORMAL

            // Split entries return here, so the color and icon-slot rules below never apply to
            // them.
            notifyChange()
            return
        }

        actionColor = ColorInfo.SECONDARY
        // Split mode shows the SIGN slot. Otherwise FLAG is used, which has the same value, 0, as
        // NORMAL.
        displayedIconIndex = if (openMode.isSplitMode) {
            SIGN
        } else {
            FLAG
        }

        if (openMode.isFrwMode) {
            actionIcon = 0
            displayedActionIndex = CHECKBOX
        } else {
            if (wrapper.downloading()) {
                actionIcon = 0
                // Progress 0 means the download has not started yet, so the row shows the queue
                // slot.
                displayedActionIndex = if (wrapper.progress > 0) DOWNLOADING else IN_QUEUE
            } else if (wrapper.downloaded()) {
                actionIcon = R.drawable.ic_downloaded
                displayedActionIndex = FLAG
            } else {
                actionIcon = R.drawable.ic_download
                displayedActionIndex = FLAG
            }
        }

        notifyChange()
    }

    interface OnClickListener {
        fun onItemClick(item: MapEntry)
    }

    companion object {
        /**
         * These values index two separate slot sets. FLAG, DOWNLOADING, IN_QUEUE and CHECKBOX feed
         * displayedActionIndex, while FLAG, NORMAL, SIGN and SELECTED feed displayedIconIndex, so
         * equal numbers do not clash.
         */
        const val FLAG = 0
        const val SIGN = 1
        const val DOWNLOADING = 1
        const val IN_QUEUE = 2
        const val SELECTED = 2
        const val NORMAL = 0
        const val CHECKBOX = 3
    }
}
