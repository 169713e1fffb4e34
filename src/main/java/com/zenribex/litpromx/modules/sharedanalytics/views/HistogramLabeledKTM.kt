/*
 * Draws a bar histogram in which five bar slots share the view's width and each bar rises above a
 * horizontal axis placed at 55% of the view's height. The height of each bar is its percentage
 * times the axis height. Labels below the axis are uppercased and split on newlines. The entry
 * flagged as the maximum gets a percentage label inside its bar when it is above 40%. The bar
 * width and axis position are recomputed in onSizeChanged, and setData must run before the first
 * draw.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.sharedanalytics.model.HistogramEntry
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Line height is taken from ascent and descent after each is cut to an integer; for example, an
 * ascent of -11.6 and a descent of 3.2 give 14, so "A\nB" at yOffset 100 gets baselines at 114 and
 * 128.
 */
fun Canvas.drawTextMultiLine(label: String, x: Float, yOffset: Float, paint: Paint) {
    val textHeight = (paint.descent().toInt() - paint.ascent().toInt()).toFloat()
    var textYOffset = yOffset + textHeight
    label.split("\n").forEach {
        drawText(it.uppercase(Locale.ROOT), x, textYOffset, paint)
        textYOffset += textHeight
    }
}

class HistogramLabeledKTM @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val scale = resources.displayMetrics.density
    private var numBars = 5
    private lateinit var data: List<HistogramEntry>
    private var xAxisPercent: Float = 0.55f
    /**
     * Width and height are still 0 at construction, so onSizeChanged sets the real values.
     */
    private var xAxisYPos: Float = this.height * xAxisPercent
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }
    private var barGap: Float = scale * 12f
    /**
     * For example, a width of 600 px at density 2 gives a gap of 24 and a bar width of (600 - 96)
     * / 5 = 100.8.
     */
    private var barWidth: Float = (this.width.toFloat() - (numBars - 1) * barGap) / numBars

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        data.forEachIndexed { i, entry ->
            paint.color = KTMThemeHelper.gearBarColor
            paint.textSize = scale * 16f
            paint.typeface = KTMThemeHelper.boldOrItalicTypeface
            val xStart = xStartAtIndex(i)
            // At a height of 400 the axis lies at 220, so a percentage of 0.5 puts the bar top at
            // 110.
            val topY = xAxisYPos - (entry.percentage * xAxisYPos)
            c.drawRect(xStart, topY, xStart + barWidth, xAxisYPos, paint)
            if (entry.isMaxEntry && entry.percentage > 0.4) {
                paint.color = Color.WHITE
                c.drawText(
                    (entry.percentage * 100).roundToInt().toString() + "%",
                    xStart + barWidth / 2,
                    (topY + xAxisYPos) / 2 + paint.textSize / 3,
                    paint
                )
            }
            paint.textSize = scale * 12f
            paint.color = KTMThemeHelper.bodyTextColor
            paint.typeface = KTMThemeHelper.regularTypeface
            c.drawTextMultiLine(entry.label, xStart + barWidth / 2, xAxisYPos, paint)
        }
        paint.strokeWidth = 1 * scale
        paint.color = KTMThemeHelper.commonRuleTransparentColor
        c.drawLine(0f, xAxisYPos, this.width.toFloat(), xAxisYPos, paint)
    }

    /**
     * With a width of 100.8 and a gap of 24, the bar at index 2 starts at 249.6.
     */
    private fun xStartAtIndex(index: Int): Float = index * (barWidth + barGap)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        barWidth = (w.toFloat() - (numBars - 1) * barGap) / numBars
        xAxisYPos = h * xAxisPercent
    }

    fun setData(data: List<HistogramEntry>) {
        this.data = data
        invalidate()
    }
}
