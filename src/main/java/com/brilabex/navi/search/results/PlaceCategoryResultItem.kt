/*
 * Search result item for place and custom categories, with a category icon and a primary
 * background, and no distance shown.
 */
package com.brilabex.navi.search.results

import androidx.annotation.DrawableRes
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.sdk.search.AutocompleteResult
import kotlinx.android.parcel.Parcelize

@Parcelize
class PlaceCategoryResultItem(
        override val autocompleteResult: AutocompleteResult,
        override val query: String
) : SearchResultItem(autocompleteResult, query) {

    @DrawableRes
    override fun getIcon(): Int = autocompleteResult.categoryTags.toCategoryIconDrawableRes()

    override fun getIconBackgroundColor(): ColorInfo = ColorInfo.PRIMARY

    override fun showDistance(): Boolean = false
}
