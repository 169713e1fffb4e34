/*
 * Search result item for place and custom-place matches, where only the icon, from the result's
 * category tags, and its primary background differ from the defaults, so distance stays shown.
 */
package com.brilabex.navi.search.results

import androidx.annotation.DrawableRes
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.sdk.search.AutocompleteResult
import kotlinx.android.parcel.Parcelize

@Parcelize
class PlaceResultItem(
        override val autocompleteResult: AutocompleteResult,
        override val query: String
) : SearchResultItem(autocompleteResult, query) {

    @DrawableRes
    override fun getIcon() = autocompleteResult.categoryTags.toCategoryIconDrawableRes()

    override fun getIconBackgroundColor() = ColorInfo.PRIMARY
}
