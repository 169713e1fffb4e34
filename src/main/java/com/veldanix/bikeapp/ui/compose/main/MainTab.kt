/*
 * Defines the three main tabs as singleton objects. Each pairs a navigation route string with a
 * title string resource and a drawer icon resource.
 */
package com.veldanix.bikeapp.ui.compose.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.veldanix.R

/**
 * name serves as the navigation route in MainNavGraph, so it must stay unique across the tabs.
 */
sealed class MainTab(val name: String, @StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    object GarageTab : MainTab("garage", R.string.tabbar_item_garage, R.drawable.drawer_garage)
    object ProfileTab : MainTab("profile", R.string.tabbar_item_profile, R.drawable.drawer_profile)
    object SettingsTab : MainTab("appSettings", R.string.tabbar_item_settings, R.drawable.drawer_settings)
}
