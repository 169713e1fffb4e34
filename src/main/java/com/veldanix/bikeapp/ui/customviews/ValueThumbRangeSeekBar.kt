package com.veldanix.bikeapp.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar over [vtrsbMin]..[vtrsbMax] that marks the optimum range [vtrsbRangeMin]..
 * [vtrsbRangeMax] and writes [vtrsbProgressLabel] above the thumb; the thumb can be hidden.
 */
class ValueThumbRangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSeekBar(context, attrs) {

    private val rangePaint = Paint().apply { color = Color.argb(96, 0, 160, 0) }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12f * resources.displayMetrics.scaledDensity
    }

    var vtrsbMin: Int = 0
        set(value) { field = value; applyProgress() }
    var vtrsbMax: Int = 100
        set(value) { field = value; applyProgress() }
    var vtrsbProgress: Int = 0
        set(value) { field = value; applyProgress() }
    var vtrsbRangeMin: Int = 0
        set(value) { field = value; invalidate() }
    var vtrsbRangeMax: Int = 0
        set(value) { field = value; invalidate() }
    var vtrsbProgressLabel: String? = null
        set(value) { field = value; invalidate() }
    var vtrsbThumbVisible: Boolean = true
        set(value) {
            field = value
            thumb?.alpha = if (value) 255 else 0
            invalidate()
        }

    private fun applyProgress() {
        max = maxOf(vtrsbMax - vtrsbMin, 0)
        progress = (vtrsbProgress - vtrsbMin).coerceIn(0, max)
        invalidate()
    }

    private fun xOf(value: Int): Float {
        val span = maxOf(vtrsbMax - vtrsbMin, 1)
        val track = width - paddingLeft - paddingRight
        return paddingLeft + track * (value - vtrsbMin).coerceIn(0, span).toFloat() / span
    }

    override fun onDraw(canvas: Canvas) {
        if (vtrsbRangeMax > vtrsbRangeMin) {
            canvas.drawRect(xOf(vtrsbRangeMin), 0f, xOf(vtrsbRangeMax), height.toFloat(), rangePaint)
        }
        super.onDraw(canvas)
        val label = vtrsbProgressLabel
        if (vtrsbThumbVisible && label != null) {
            canvas.drawText(label, xOf(vtrsbProgress), labelPaint.textSize, labelPaint)
        }
    }
}
