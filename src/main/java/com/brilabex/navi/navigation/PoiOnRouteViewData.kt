/*
 * Holds the pixel extents a view occupies in portrait and landscape layouts.
 */
package com.brilabex.navi.navigation

import androidx.annotation.Px

data class PoiOnRouteViewData(
    @Px val portraitViewOccupiedTop: Int,
    @Px val portraitViewOccupiedBottom: Int,
    @Px val landscapeViewOccupiedStart: Int
)
