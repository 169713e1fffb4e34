/*
 * Draws a filled circle with a white ranking number on top, or draws nothing when the ranking
 * string is "999". Rank "1" gets a black circle and every other rank gets a gray one.
 * onSizeChanged sizes the circle, and setRankingNumber supplies the text.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

  class NumberSuperscriptText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : View(context, attrs, defStyleAttr) {

    private var viewCenter: Float = 0.toFloat()
    private var viewRadius: Float = 0.toFloat()
    private val scale = resources.displayMetrics.density
    private var rankingNum: String = ""
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rankingNum != "999") {
            paint.style = Paint.Style.FILL
            if (rankingNum == "1") {
                paint.color = Color.BLACK
            } else {
                paint.color = Color.GRAY
            }
            canvas.drawCircle(viewCenter, viewCenter, viewRadius, paint)

            paint.color = Color.WHITE
            // The text is painted with STROKE style, so the digits appear as white outlines 1.1dp
            // wide.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = (1.1f * scale)
            paint.textSize = 7.0f * scale
            // A single character starts further right than longer strings. At a width of 27px, x
            // is 10 instead of 6.75.
            if (rankingNum.length == 1) {
                canvas.drawText(rankingNum, width / 2.7f, height / 1.6f, paint)
            } else {
                canvas.drawText(rankingNum, width / 4f, height / 1.6f, paint)
            }
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer division runs before the conversion to float. Width 25 and height 30 give radius
        // 12, and the circle is centred at (12,12) against the top-left corner.
        viewRadius = (width.coerceAtMost(height) / 2).toFloat()
        viewCenter = viewRadius
    }

    /**
     * This does not invalidate, so the new number appears on the next redraw.
     */
    fun setRankingNumber(rankingNumber: String) {
        rankingNum = rankingNumber
    }

}
