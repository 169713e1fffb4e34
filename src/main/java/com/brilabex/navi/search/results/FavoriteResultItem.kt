/*
 * Search result for a saved favourite. It carries the Favorite alongside the autocomplete result,
 * always shows the favourite icon on the secondary colour, and has priority 3.
 */
package com.brilabex.navi.search.results

import androidx.annotation.DrawableRes
import com.brilabex.navi.R
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.sdk.search.AutocompleteResult
import kotlinx.android.parcel.Parcelize

@Parcelize
class FavoriteResultItem(
        override val autocompleteResult: AutocompleteResult,
        override val query: String,
        val favorite: Favorite
) : SearchResultItem(autocompleteResult, query) {

    @DrawableRes
    override fun getIcon() = R.drawable.ic_favorite

    override fun getIconBackgroundColor() = ColorInfo.SECONDARY

    override val priority = 3
}
