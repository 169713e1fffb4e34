package com.zenribex.litpromx.modules.lpmain.views

import android.graphics.Color

interface VerticalLapBarsInterface {
    /**
     * includeHidden defaults to true, so hidden laps are counted unless the caller passes false.
     */
    fun getNumLaps(includeHidden: Boolean = true): Int

    fun setBarParams(
        viewVisible: Boolean,
        barStart: Int,
        barEnd: Int,
        leftMargin: Int,
        rightMargin: Int,
        topMargin: Int,
        bottomMargin: Int,
        fillColor: Int = Color.DKGRAY,
        outlineWidth: Float = 2f,
        outlineColor: Int = Color.DKGRAY
    )

    /**
     * The lists are passed separately, so entries for one lap share an index.
     */
    fun setLapData(
        lapDistances: List<Float>,
        lapScores: List<Int>,
        metBestCriteria: List<Int> = listOf(),
        clickHandler: VerticalLapBarsInteraction? = null,
        isOfflineMode: Boolean = false,
        displayPerformanceMetrics: Boolean = false,
        highlightBestLap: Boolean = false
    )

}
