/*
 * Holds the key, title string and icon drawable resources for one place-group preference entry.
 */
package com.brilabex.navi.settings.placesonroute

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PreferenceData(
        val key: String,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        val enabled: Boolean = false
)
