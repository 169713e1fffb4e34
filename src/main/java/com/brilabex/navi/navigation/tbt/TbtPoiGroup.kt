package com.brilabex.navi.navigation.tbt

import androidx.annotation.DrawableRes

/**
 * One POI category group offered to the bike display; [id] is the group id that
 * [TbtProvider.NavigationListener.onLoadPois] sends back to load its POIs.
 */
data class TbtPoiGroup(
        val title: String,
        @DrawableRes val iconRes: Int,
        val id: String
)
