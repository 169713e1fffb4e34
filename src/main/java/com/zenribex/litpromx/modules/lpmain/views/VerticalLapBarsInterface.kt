package com.zenribex.litpromx.modules.lpmain.views

import android.graphics.Color

interface VerticalLapBarsInterface {
    /**
     * excludeLastLap defaults to true, so the last lap is not counted when excludeLap99 is set,
     * unless the caller passes false.
     */
    fun getNumLaps(excludeLastLap: Boolean = true): Int

    fun setBarParams(
        isRoundedTop: Boolean,
        standardBarColorTop: Int,
        standardBarColorBottom: Int,
        fastestBarColorTop: Int,
        fastestBarColorBottom: Int,
        ghostBarColorTop: Int,
        ghostBarColorBottom: Int,
        dashedOutlineColor: Int = Color.DKGRAY,
        dashedOutlineStrokeWidth: Float = 2f,
        textColor: Int = Color.DKGRAY
    )

    /**
     * The lists are passed separately, so entries for one lap share an index.
     */
    fun setLapData(
        floatValues: List<Float>,
        sparseIndices: List<Int>,
        indicesOfDashedOutlineBars: List<Int> = listOf(),
        interaction: VerticalLapBarsInteraction? = null,
        excludeLap99: Boolean = false,
        zeroBased: Boolean = false,
        limitBarWidth: Boolean = false
    )

}
