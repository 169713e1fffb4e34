/*
 * Draws a row of equal-width colored bars, one per color passed to setData, separated by a fixed
 * gap and centered vertically. Bar width is recomputed both on resize and on new data, so layout
 * and setData may come in either order. Bar height is fixed at 6 dp.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenribex.litpromx.modules.sharedanalytics.R

class SegmentsSimpleViewKTM @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val scale: Float = resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
    }

    private var colorSegList: List<Int> = listOf()

    private var barWidth: Float = 0f

    private var barGap: Float = context.resources.getDimension(R.dimen.simple_lap_time_view_default_gap)

    private var barHeight: Float = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Centers the strip vertically: a 40 px view with 12 px bars puts the top at 14.
        val top = (height.toFloat() - barHeight) / 2f
        val bottom = top + barHeight

        colorSegList.forEachIndexed { i, color ->
            paint.color = color

            val left = xStartAtIndex(i)
            canvas.drawRect(left, top, left + barWidth, bottom, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width minus all gaps, shared evenly: 300 px, 10 px gap and 4 colors give (300 - 30) / 4
        // = 67.5.
        barWidth = width.minus(barGap * colorSegList.size.minus(1)) / colorSegList.size
        barHeight = 6 * scale
    }

    fun setData(colorSegList: List<Int>) {
        // An empty list is ignored, keeping the previous colors, so the count divided by below is
        // never zero here.
        if (colorSegList.isEmpty()) return

        this.colorSegList = colorSegList
        recalculateBarWidth()
        invalidate()
    }

    private fun recalculateBarWidth() {
        barWidth = width.minus(barGap * colorSegList.size.minus(1)) / colorSegList.size
    }

    private fun xStartAtIndex(i: Int): Float {
        // Bar i starts after i bars and i gaps: with 67.5 and 10, index 2 starts at 155.
        return i * (barWidth + barGap)
    }
}
