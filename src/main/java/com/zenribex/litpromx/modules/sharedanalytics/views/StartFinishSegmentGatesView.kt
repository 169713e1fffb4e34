/*
 * Draws one dashed straight line between two points, colored by gate type. initGate stores the
 * endpoints, picks the color and requests a redraw. onDraw then puts that color on the paint and
 * strokes the line.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.sharedanalytics.R

class StartFinishSegmentGatesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val scale = resources.displayMetrics.density
    /**
     * Both endpoints start at the origin, so before initGate the line has zero length.
     */
    private var startPoint = XYCoord(0f, 0f)
    private var endPoint = XYCoord(0f, 0f)
    private var lineColor = Color.WHITE
    /**
     * Dashes are 9 px on and 9 px off and are not scaled by density, unlike the stroke width.
     */
    private var dashEffect = DashPathEffect(floatArrayOf(9f, 9f, 9f, 9f), 0f)
    private val paint: Paint

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.pathEffect = dashEffect
        paint.strokeWidth = 4.6f * scale
        paint.strokeJoin = Paint.Join.BEVEL
        paint.strokeCap = Paint.Cap.BUTT
    }

    fun initGate(_startPoint: XYCoord, _endPoint: XYCoord, _type: String){
        startPoint = _startPoint
        endPoint = _endPoint

        // Any other type leaves the previous color, which is white if none was set.
        when(_type) {
            "finish" -> lineColor = ResourcesCompat.getColor(resources, R.color.white, null)
            "start" -> lineColor = ResourcesCompat.getColor(resources, R.color.yellow, null)
            "segment" -> lineColor = ResourcesCompat.getColor(resources, R.color.hr_4_orange, null)
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The color is applied at draw time, so a change from initGate takes effect on the redraw
        // it requests.
        paint.color = lineColor
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint)
    }
}
