/*
 * Row model for a saved route. Title and subtitle are taken directly from the route. Its own route
 * icon is used unless the base class substitutes the selection or dashboard icon.
 */
package com.brilabex.navi.favorites.viewmodel

import androidx.annotation.DrawableRes
import androidx.databinding.Bindable

import com.brilabex.navi.R
import com.brilabex.navi.favorites.listener.FavoriteOnClickListener
import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.utils.FormattedString

class FavoriteRouteItemViewModel(
    favorite: FavoriteRoute,
    listener: FavoriteOnClickListener<FavoriteRoute>,
    isSelected: Boolean,
    dashboardVisible: Boolean
) : FavoriteSelectableItemViewModel<FavoriteRoute>(listener, favorite, isSelected, dashboardVisible) {

    @DrawableRes
    @Bindable
    override fun getItemIcon(): Int {
        return R.drawable.ic_favorite_route
    }

    @Bindable
    override fun getSubtitle(): FormattedString {
        return FormattedString.from(favorite.subtitle)
    }

    @Bindable
    override fun getTitle(): FormattedString {
        return FormattedString.from(favorite.title)
    }
}
