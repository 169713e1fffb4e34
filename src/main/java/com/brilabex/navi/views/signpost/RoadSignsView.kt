/*
 * A horizontal row of road-sign badges, with spacing between them and one bold, padded text view
 * per sign entry. setData rebuilds the row only when the list differs from the last one applied.
 */
package com.brilabex.navi.views.signpost

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.brilabex.navi.R
import com.brilabex.navi.signpost.RoadSignInfo
import com.brilabex.navi.utils.UiUtils

class RoadSignsView(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    private val textPadding: Int = resources.getDimensionPixelOffset(R.dimen.roadSignPadding)
    private val textSize = resources.getDimension(R.dimen.roadSignFontSize)
    /**
     * The last list that was applied; setData compares against it so that repeated identical
     * updates skip rebuilding the views.
     */
    private var previousInfoData: List<RoadSignInfo.Data> = emptyList()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerPadding = resources.getDimensionPixelOffset(R.dimen.roadSignSpacing)
        // Sample data so that layout previews show two signs without real navigation data.
        if (isInEditMode) {
            setData(listOf(RoadSignInfo.Data("E58", R.drawable.roadsign_rect_green), RoadSignInfo.Data("D1", R.drawable.roadsign_rect_red)))
        }
    }

    /**
     * Each badge takes its background, text and text colour from the data entry, and its padding
     * and pixel text size from the resources read above.
     */
    private fun createRoadSign(data: RoadSignInfo.Data) = AppCompatTextView(context).apply {
        setPadding(textPadding, textPadding, textPadding, textPadding)
        setBackgroundResource(data.backgroundRes)
        text = data.text
        setTextColor(UiUtils.getColor(this@RoadSignsView.context, data.textColorRes))
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this@RoadSignsView.textSize)
        setTypeface(typeface, Typeface.BOLD)
    }

    fun setData(nextInfoData: List<RoadSignInfo.Data>) {
        // The comparison uses list equality, so a new list with equal entries leaves the existing
        // child views in place.
        if (previousInfoData != nextInfoData) {
            previousInfoData = nextInfoData
            removeAllViews()
            nextInfoData.map { createRoadSign(it) }.forEach {
                addView(it)
            }
        }
    }
}
