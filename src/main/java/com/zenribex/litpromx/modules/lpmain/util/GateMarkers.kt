package com.zenribex.litpromx.modules.lpmain.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

/**
 * Map marker drawing for a segment gate: a filled circle in the theme's gate colour with the
 * segment number, if any, in its middle. Draws onto the marker bitmap's canvas (pixels).
 */
class SegmentGateMarker(private val number: Int?) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()
        val radius = minOf(w, h) / 2f
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = KTMThemeHelper.startFinishGateBkgdColor }
        canvas.drawCircle(w / 2f, h / 2f, radius, fill)
        number?.let {
            val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = KTMThemeHelper.startFinishGateColor
                textAlign = Paint.Align.CENTER
                textSize = radius
            }
            canvas.drawText(it.toString(), w / 2f, h / 2f - (text.descent() + text.ascent()) / 2f, text)
        }
    }
}

/**
 * Map marker drawing for a start/finish gate: a circle in the theme's gate background colour
 * with a bar across it, turned by [angle] degrees to lie along the gate line.
 */
class StartFinishMarker(private val context: Context, private val angle: Float) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()
        val radius = minOf(w, h) / 2f
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = KTMThemeHelper.startFinishGateBkgdColor }
        canvas.drawCircle(w / 2f, h / 2f, radius, fill)
        val bar = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = KTMThemeHelper.startFinishGateColor
            strokeWidth = 3f * context.resources.displayMetrics.density
        }
        canvas.save()
        canvas.rotate(angle, w / 2f, h / 2f)
        canvas.drawLine(w / 2f - radius * 0.8f, h / 2f, w / 2f + radius * 0.8f, h / 2f, bar)
        canvas.restore()
    }
}
