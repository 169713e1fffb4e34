package com.brilabex.sdk.map.`object`.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class MapPlaceClusterSettings(
        /**
         * clustered items are displayed separately above this zoom level.
         */
        val zoomLevel: Int,

        /**
         * used for grouping items into one cluster based on distance between them on the screen in pixels.
         */
        val radius: Float
) : Parcelable {
    enum class Result {
        SUCCESS, INVALID, RADIUS_TOO_SMALL, RADIUS_TOO_LARGE
    }
}
