/*
 * Row model for a saved place. The subtitle comes from the shared address formatter, using the
 * favorite's POI category, its address and the injected country name formatter. The title falls
 * back to an empty string when absent. The favorite icon shows only when the base class is not
 * replacing it for selection or dashboard state.
 */
package com.brilabex.navi.favorites.viewmodel

import androidx.annotation.DrawableRes
import androidx.databinding.Bindable

import com.brilabex.navi.R
import com.brilabex.navi.favorites.listener.FavoriteOnClickListener
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.FormattedString

class FavoriteItemViewModel(
    favorite: Favorite,
    listener: FavoriteOnClickListener<Favorite>,
    private val countryNameFormatter: CountryNameFormatter,
    isSelected: Boolean,
    dashboardVisible: Boolean
) : FavoriteSelectableItemViewModel<Favorite>(listener, favorite, isSelected, dashboardVisible) {

    @Bindable
    override fun getSubtitle(): FormattedString {
        return FormattedString.from(
            AddressFormatUtils.generateAddressSubtitle(
                countryNameFormatter,
                favorite.poiCategory,
                favorite.address
            )
        )
    }

    @DrawableRes
    @Bindable
    override fun getItemIcon(): Int {
        return R.drawable.ic_favorite
    }

    @Bindable
    override fun getTitle(): FormattedString {
        return FormattedString.from(favorite.title ?: "")
    }
}
