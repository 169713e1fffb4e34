/*
 * Turns a SearchResultItem into the bound properties of one search result row. Every getter reads
 * the current result each time it is called. updateResult stores the item and a cached distance,
 * then calls notifyChange so that bound views read every property again. Clicks go to the optional
 * listener. With no result set, each getter returns a default.
 */
package com.brilabex.navi.search.viewmodel.items

import android.net.Uri
import android.view.View

import androidx.annotation.DrawableRes
import androidx.databinding.Bindable

import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.search.NonHighlightedText
import com.brilabex.navi.search.results.SearchResultItem
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.HighlightedText
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.results.CompletingOnClickListener
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel
import com.brilabex.sdk.search.ResultType

import kotlin.math.roundToInt

class SearchResultItemViewModel(
    private val listener: CompletingOnClickListener<SearchResultItem>?,
    settingsManager: SettingsManager
) : BaseResultItemViewModel<SearchResultItem>() {

    /**
     * The distance format is read once, at construction, so later changes to the setting do not
     * reach this instance.
     */
    private val distanceFormat: SettingsManager.DistanceFormatType = settingsManager.distanceFormatType
    /**
     * Holds the INVALID_DISTANCE sentinel until updateResult stores a positive distance.
     */
    private var distance: Double = INVALID_DISTANCE

    override val autocompleteArrowVisibility: Int get() {
        return result?.let {
            // Strips leading and trailing characters whose code is at or below a space, which
            // covers both spaces and control characters.
            val searchPhrase = it.query.trim { char -> char <= ' ' }

            // The arrow is hidden only when the trimmed query matches the title, compared
            // case-insensitively after stripAccents on both.
            if (TextUtils.stripAccents(searchPhrase).equals(TextUtils.stripAccents(it.title.text), true)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } ?: View.VISIBLE
    }

    override val ringAroundIconVisibility: Int get() {
        return result?.let {
            if (isCategoryItem(it)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } ?: View.GONE
    }

    override val subtitle: FormattedString get() {
        result?.let {
            // Category items always show the fixed category label, and skip both distance and
            // subtitle.
            if (isCategoryItem(it)) {
                return FormattedString.from(R.string.category)
            }

            var returnString = it.subTitle
            if (it.showDistance() && distance != INVALID_DISTANCE) {
                // The distance is rounded to a whole number before formatting, so 1234.6 becomes
                // 1235.
                val distanceFormatted = UnitFormatUtils.Distance.getFormattedDistance(distanceFormat, distance.roundToInt())
                returnString = if (TextUtils.isEmpty(returnString)) {
                    distanceFormatted
                } else {
                    // The distance comes first, joined to the existing subtitle by "・".
                    String.format("%s・%s", distanceFormatted, returnString)
                }
            }

            return FormattedString.from(returnString)
        }

        return FormattedString.empty()
    }

    override fun updateResult(resultItem: SearchResultItem) {
        // Returns early when the new item equals the stored one, which skips notifyChange.
        if (result == resultItem) return

        result = resultItem
        // Zero or negative distances are stored as INVALID_DISTANCE, so the subtitle leaves them
        // out.
        distance = resultItem.autocompleteResult.distance.takeIf { it > 0 } ?: INVALID_DISTANCE
        notifyChange()
    }

    private fun isCategoryItem(resultItem: SearchResultItem) =
        resultItem.type == ResultType.PLACE_CATEGORY

    override val icon: Int get() = result?.getIcon() ?: 0
    override val photoUri: Uri? get() = result?.getPhotoUri()
    override val subtitleIcon: Int get() = result?.getSubtitleIcon() ?: 0

    override val title: HighlightedText get() = result?.title ?: NonHighlightedText()

    override val titleIcon: Int get() = result?.getTitleIcon() ?: 0

    override fun onAutocompleteClick(view: View) {
        listener?.onCompleteQueryClick(result!!)
    }

    override fun onItemClick(view: View) {
        result?.let { listener?.onResultClick(it) }
    }

    /**
     * Returns false, so the long click is not consumed.
     */
    override fun onItemLongClick(view: View) = false
}
