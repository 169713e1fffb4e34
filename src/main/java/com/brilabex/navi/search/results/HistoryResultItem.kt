/*
 * Wraps a search hit on a history entry, pairing the autocomplete result with its stored Recent:
 * the icon comes from the entry's category, and the subtitle joins the entry's timestamp with the
 * result subtitle beside a clock icon, with no distance shown.
 */
package com.brilabex.navi.search.results

import androidx.annotation.DrawableRes
import com.brilabex.navi.R
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.sdk.search.AutocompleteResult
import kotlinx.android.parcel.Parcelize

@Parcelize
class HistoryResultItem(
        override val autocompleteResult: AutocompleteResult,
        override val query: String,
        val recent: Recent
) : SearchResultItem(autocompleteResult, query) {

    /**
     * Raised above the base default of 0.
     */
    override val priority = 2

    @DrawableRes
    override fun getIcon(): Int = recent.poiCategory.toCategoryIconDrawableRes()

    override fun getIconBackgroundColor() = ColorInfo.TEXT_PRIMARY

    override val subTitle: String
        get() = AddressFormatUtils.createTimestampWithText(recent.timestamp, autocompleteResult.subtitle)

    override fun getSubtitleIcon() = R.drawable.ic_time

    override fun showDistance(): Boolean = false
}
