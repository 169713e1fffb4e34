/*
 * Search result for a saved custom place. The place's type picks both the icon and its background,
 * and unknown types keep the base values.
 */
package com.brilabex.navi.search.results

import androidx.annotation.DrawableRes
import com.brilabex.navi.R
import com.brilabex.navi.persistence.model.Place
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.sdk.search.AutocompleteResult
import kotlinx.android.parcel.Parcelize

@Parcelize
class CustomPlaceSearchResultItem(
        override val autocompleteResult: AutocompleteResult,
        override val query: String,
        val place: Place
) : SearchResultItem(autocompleteResult, query) {

    // place type 0 is home, 1 is work
    @DrawableRes
    override fun getIcon(): Int {
        // Example: type 1 gives ic_work, while type 2 or any other value keeps the base icon.
        return when (place.type) {
            0 -> R.drawable.ic_home
            1 -> R.drawable.ic_work
            else -> super.getIcon()
        }
    }

    override fun getIconBackgroundColor(): ColorInfo {
        return when (place.type) {
            // Types 0 and 1 share the secondary colour, matching the icon branch above. Any other
            // type keeps the base colour, so adding a type means editing both when blocks.
            0, 1 -> ColorInfo.SECONDARY
            else -> super.getIconBackgroundColor()
        }
    }

    /**
     * Priority 4, the highest number among these result items.
     */
    override val priority = 4
}
