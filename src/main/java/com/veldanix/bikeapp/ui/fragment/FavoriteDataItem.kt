/*
 * Presents a FavoriteData entry as a list row: its title and description fill the row text, and
 * entries that are not routable are marked disabled.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred

import com.brilabex.navi.navigation.tbt.FavoriteData

@StabilityInferred(parameters = 0)
class FavoriteDataItem(
    val brilabexFavoriteData: FavoriteData,
    val source: NavDestination2
) : SimpleListItem(
    title = brilabexFavoriteData.title,
    subtitle = brilabexFavoriteData.description,
    isEnabled = brilabexFavoriteData.isRoutable
)
