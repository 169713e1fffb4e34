package com.brilabex.navi.navigation.tbt

import androidx.annotation.DrawableRes
import com.brilabex.navi.poidetail.PoiData

/**
 * One POI of a group as the bike display lists it. [id] is the "Poi…" id the display sends back
 * to navigate to or inspect the POI; [poiHandle] is the POI it stands for.
 */
data class TbtPoiData(
        val id: String,
        val title: String,
        val subtitle: String,
        @DrawableRes val iconRes: Int,
        val poiHandle: PoiData
)
