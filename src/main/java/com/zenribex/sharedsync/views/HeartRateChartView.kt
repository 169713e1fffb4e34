/*
 * Draws a heart rate series as one stroked polyline that fills the view. setHeartRateData turns
 * the readings into floats, records their min, max and span, and sets horizontal spacing from the
 * width at that moment. onDraw then sets the vertical scale from the current height and traces the
 * path on a canvas flipped upside down. theme only recolours the line. If width is still zero when
 * data is set, every point lands at x = 0.
 */
package com.zenribex.sharedsync.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

class HeartRateChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var minBPM = 0f
    private var maxBPM = 0f
    private var rangeBPM = 0f
    private var xPixelsPerPointPrimary = 0f
    private var yPixelsPerScaleValue = 0f

    private val scale = resources.displayMetrics.density
    private var lineStrokeWidth = 1.5f * scale

    private val linePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = lineStrokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val path = Path()


    private var heartRateValues = listOf<Float>()

    private val verticalChartBufferTop = 8f * scale
    /**
     * Bottom margin equals the stroke width, so the lowest reading's stroke is not clipped at the
     * bottom edge.
     */
    private val verticalChartBufferBot = lineStrokeWidth


    override fun onDraw(canvas: Canvas) {
        val chartH = getChartHeight()
        // Example: height 200px at density 2 gives 200 - 16 - 3 = 181; min 60, max 120 gives about
        // 3.02 px per bpm. Equal readings give range 0, so the line lies flat on the bottom
        // margin.
        yPixelsPerScaleValue = if (rangeBPM > 0) chartH / rangeBPM else 0f

        canvas.save()

        // Flip the Y axis
        canvas.scale(1f, -1f, width / 2f, height / 2f)

        path.reset()
        var xStep = 0f
        heartRateValues.forEachIndexed { index, hrValue ->
            val yPos = verticalChartBufferBot + yPixelsPerScaleValue * (hrValue - minBPM)
            // Draw from the bottom of the view upwards due to the canvas flip
            if (index == 0) {
                path.moveTo(xStep, yPos)
            } else {
                path.lineTo(xStep, yPos)
            }
            // Points are spaced width/n apart starting at 0, so with 4 points and width 400 they
            // sit at x 0, 100, 200 and 300.
            xStep += xPixelsPerPointPrimary
        }
        canvas.drawPath(path, linePaint)
        canvas.restore()
    }

    fun setHeartRateData(heartRateValuesIn: List<UInt>) {
        heartRateValues = heartRateValuesIn.map { it.toFloat() }
        if (heartRateValues.isNotEmpty()) {
            minBPM = heartRateValues.min()
            maxBPM = heartRateValues.max()
            // Uses the width at call time; a later resize does not recompute this spacing.
            xPixelsPerPointPrimary = width.toFloat() / heartRateValuesIn.size
        } else {
            minBPM = 0f
            maxBPM = 0f
            xPixelsPerPointPrimary = 0f
        }
        rangeBPM = maxBPM - minBPM
        invalidate()
    }

    fun theme(color: Int) {
        linePaint.color = color
        invalidate()
    }


    private fun getChartHeight(): Int {
        return (height - verticalChartBufferTop - verticalChartBufferBot).roundToInt()
    }
}
