/*
 * Carries PoiData with its marker drawable and color, plus a request code that defaults to
 * FragmentRequestCode.POIDATA_PLACES.
 */
package com.brilabex.navi.favorites.data

import androidx.annotation.DrawableRes

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.fragments.FragmentRequestCode

data class PoiDataDetailEvent(
    val poiData: PoiData,
    @DrawableRes val markerIconRes: Int,
    val markerColorRes: ColorInfo,
    val requestCode: Int = FragmentRequestCode.POIDATA_PLACES
)
