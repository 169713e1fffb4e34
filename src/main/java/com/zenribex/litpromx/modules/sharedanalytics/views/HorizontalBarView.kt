/*
 * Draws a horizontal bar whose length is one lap's duration as a fraction of the slowest lap,
 * filled with a colour gradient. setMetrics stores that fraction and the colours, then calls
 * invalidate. onDraw rebuilds the path and shader from the current view size, so the bar rescales
 * on resize without another setMetrics call.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapData
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics
import com.zenribex.litpromx.modules.lpmain.util.KTMTheme
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.adjustAlphaForColor

open class HorizontalBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    View(context, attrs, defStyleAttr) {
    private lateinit var metrics: SegmentLapDataMetrics
    /**
     * Fraction of the view width the bar covers. For example, a 90 s lap against a 120 s slowest
     * lap gives 0.75.
     */
    protected var widthPct: Float = 0f
        get
        set
    val scale = resources.displayMetrics.density
    protected val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLUE
    }
    protected var barPath = Path()
    private var barGradient1: Int = Color.RED
    private var barGradient2: Int = Color.BLUE

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        barPath.reset()

        barPath.addRect(
            0f,
            0f,
            widthPct * width,
            height,
            Path.Direction.CCW,
        )

        // The gradient spans the whole view, with barGradient1 at the right edge and barGradient2
        // at x = 0, so a short bar shows only the left part of the ramp.
        barPaint.shader = LinearGradient(
            width, 0f, 0f, 0f,
            barGradient1, barGradient2,
            Shader.TileMode.CLAMP
        )

        canvas.drawPath(barPath, barPaint)
    }

    fun setMetrics(
        segmentLapData: SegmentLapData,
        metrics: SegmentLapDataMetrics,
        barGradient1: Int,
    ) {
        this.metrics = metrics
        this.barGradient1 = barGradient1
        // Under the LP theme both ends get the same colour, which gives a flat fill. Otherwise the
        // left end is barGradient1 passed through adjustAlphaForColor with 0.0f.
        this.barGradient2 = if (KTMThemeHelper.selectedTheme == KTMTheme.LP)
            barGradient1
        else
            adjustAlphaForColor(barGradient1, 0.0f)
        widthPct =
            segmentLapData.lapDurationSeconds / metrics.slowestLapDurationSeconds
        invalidate()
    }
}
