/*
 * Extends the bar view with one line of label text drawn over the bar. The text is inset 6 dp from
 * the left and centred vertically, and onSizeChanged keeps its size at three quarters of the view
 * height.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet

class HorizontalBarViewWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    HorizontalBarView(context, attrs, defStyleAttr) {
    data class Label(
        val typeface: Typeface? = null,
        val textAllCaps: Boolean = false,
        val text: String,
    )

    private var label: Label? = null

    private val textPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.GRAY
            textSize = height * 0.75f
            textAlign = Paint.Align.LEFT
        }

    private val r = Rect()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no label set, an empty string is drawn, so no text appears.
        val text = label?.text ?: ""
        val x = scale * 6
        canvas.getClipBounds(r)
        textPaint.getTextBounds(text, 0, text.length, r)
        // Text bounds are measured from the baseline, so this centres the glyphs. With height 40
        // and bounds top -20, bottom 4, y is 20 + 12 - 4 = 28, and the text spans 8 to 32.
        val y = (height / 2f) + (r.height() / 2f - r.bottom)
        canvas.drawText(text, x, y, textPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        textPaint.textSize = height * 0.75f
    }

    fun setLabelAndFormat(labelFormatter: Label) {
        label = labelFormatter
        textPaint.typeface = labelFormatter.typeface
    }

}
