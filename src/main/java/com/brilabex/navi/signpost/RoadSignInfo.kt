/*
 * Turns a navigation signpost into at most three road-number badges for display. The constructor
 * filters the signpost's elements, caps how many it takes, drops those without an inside number,
 * and maps each remaining element's shape and number color to a drawable and a color resource
 * through two lookup tables. The result list is filled once, at construction, and exposed as data.
 */
package com.brilabex.navi.signpost

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.brilabex.navi.R
import com.brilabex.navi.utils.TextUtils
import com.brilabex.sdk.map.MapRoadNumberFormat
import com.brilabex.sdk.navigation.routeeventnotifications.SignpostInfo

class RoadSignInfo(naviSignInfo: SignpostInfo) {

    /**
     * One badge: the element's text drawn in textColorRes over backgroundRes, with white text when
     * no color is given.
     */
    data class Data(
            val text: String,
            @DrawableRes val backgroundRes: Int,
            @ColorRes val textColorRes: Int = R.color.white
    )

    private companion object {
        /**
         * Upper bound on badges per signpost, reduced by one in the constructor when a type 5
         * element is present.
         */
        @Deprecated("")
        private const val MAX_ROAD_SIGNS: Int = 3
    }

    /**
     * Filled only by init, in the signpost's element order, and empty when no element passes the
     * filters.
     */
    val data = ArrayList<Data>()

    init {
        // One road number slot less when the sign also carries an element of type 5
        val takeCount = if (naviSignInfo.signElements.any { signElement -> signElement.elementType == 5 }
        ) (MAX_ROAD_SIGNS - 1) else MAX_ROAD_SIGNS

        // The cap is applied before empty numbers are dropped, so a skipped element still uses a
        // slot. Example: four type 1 elements with a type 5 element present give takeCount 2; if
        // the second of the first two has an empty insideNumber, only one Data is added and the
        // third and fourth elements are never looked at.
        data.addAll(naviSignInfo.signElements
                .asSequence()
                .filter { signElement -> signElement.elementType == 1 }
                .take(takeCount)
                .toList()
                .mapNotNull { signElement ->
                    signElement.roadNumberFormat.takeUnless { TextUtils.isEmpty(it.insideNumber) }?.run {
                        // The text comes from the element itself, while the background and the
                        // text color come from its road number format.
                        Data(
                                signElement.text,
                                getConvertedBackgroundRes(shape),
                                getConvertedTextColorRes(numberColor))
                    }
                } )

    }

    /**
     * Maps a road number shape code to a badge background, with several codes sharing one
     * drawable. Every code from 0 to 63 is listed, so the else branch only catches codes outside
     * that range, and it returns the same plain green rectangle as 0.
     */
    @DrawableRes
    private fun getConvertedBackgroundRes(shape: Int): Int = when (shape) {
        0, 8, 9, 10, 20 -> R.drawable.roadsign_rect_green
        1 -> R.drawable.roadsign_rect_brown
        2, 18 -> R.drawable.roadsign_rect_white
        3, 7, 12, 21 -> R.drawable.roadsign_rect_blue
        4, 14 -> R.drawable.roadsign_rect_red
        5 -> R.drawable.roadsign_rect_orange
        6, 17 -> R.drawable.roadsign_rect_yellow
        11 -> R.drawable.roadsign_rect_green_black_border
        13 -> R.drawable.roadsign_rect_blue_black_border
        15 -> R.drawable.roadsign_rect_red_black_border
        16 -> R.drawable.roadsign_rect_yellow_black_border
        19 -> R.drawable.roadsign_rect_white_green_border
        22 -> R.drawable.roadsign_rect_white_yellow_border
        23 -> R.drawable.roadsign_are_blue
        24 -> R.drawable.roadsign_hun_blue
        25 -> R.drawable.roadsign_hun_green
        26 -> R.drawable.roadsign_are_green
        27 -> R.drawable.roadsign_aus_4_green
        28 -> R.drawable.roadsign_nzl_red
        29 -> R.drawable.roadsign_aus_2_blue
        30 -> R.drawable.roadsign_deu_blue
        31 -> R.drawable.roadsign_tur_red
        32 -> R.drawable.roadsign_svn_green
        33 -> R.drawable.roadsign_aus_1_brown
        34 -> R.drawable.roadsign_che_red
        35, 36 -> R.drawable.roadsign_fra_red
        37 -> R.drawable.roadsign_aus_4_black
        38 -> R.drawable.roadsign_aus_5_white
        39 -> R.drawable.roadsign_aus_5_green
        40 -> R.drawable.roadsign_can_white_green_border
        41 -> R.drawable.roadsign_can_white_black_border
        42, 45 -> R.drawable.roadsign_ita_green
        43 -> R.drawable.roadsign_isr_blue
        44, 56 -> R.drawable.roadsign_isr_white_black_border
        46 -> R.drawable.roadsign_vnm_blue
        47 -> R.drawable.roadsign_mys_yellow
        48 -> R.drawable.roadsign_fra_orange
        49 -> R.drawable.roadsign_nld_white
        50 -> R.drawable.roadsign_us_3_white
        51 -> R.drawable.roadsign_us_2_white
        52 -> R.drawable.roadsign_hkg_orange
        53 -> R.drawable.roadsign_isr_white_blue_border
        54 -> R.drawable.roadsign_isr_white_red_border
        55 -> R.drawable.roadsign_isr_white_green_border
        57, 58 -> R.drawable.roadsign_mex_white
        59 -> R.drawable.roadsign_sau_1
        60 -> R.drawable.roadsign_sau_2
        61 -> R.drawable.roadsign_sau_3
        62 -> R.drawable.roadsign_can_blue_red_rebon
        63 -> R.drawable.roadsign_us_1_blue
        else -> R.drawable.roadsign_rect_green
    }

    /**
     * Maps a sign color code to a text color. Only 1 uses the platform's black, and codes outside
     * 0 to 11 fall back to white, the same as 0 and 2.
     */
    @ColorRes
    private fun getConvertedTextColorRes(@MapRoadNumberFormat.SignColor color: Int): Int = when (color) {
        0, 2 -> R.color.white
        1 -> android.R.color.black
        3, 4 -> R.color.roadSignGreen
        5, 6, 7 -> R.color.roadSignBlue
        8 -> R.color.roadSignRed
        9 -> R.color.roadSignYellow
        10 -> R.color.roadSignOrange
        11 -> R.color.roadSignBrown
        else -> R.color.white
    }
}
