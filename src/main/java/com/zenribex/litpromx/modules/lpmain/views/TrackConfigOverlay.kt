/*
 * Draws a route as one stroked polyline over the view, using a dash pattern combined with rounded
 * corners. setRoute stores the points, color and width, then invalidates. onDraw rebuilds the path
 * from the stored points on every pass and strokes it with the shared paint. While the point list
 * is empty, nothing is drawn.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.ComposePathEffect
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.XYCoord

class TrackConfigOverlay  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                    defStyleAttr: Int =
                                            0
) : View(context, attrs, defStyleAttr) {

    private val scale : Float = resources.displayMetrics.density

    private var routePoints  = listOf<XYCoord>()
    private var lineStroke = 0F
    private var lineColor = ResourcesCompat.getColor(resources, R.color.red, null)
    private var path : Path = Path()
    /**
     * Intervals alternate on and off lengths in pixels: 12 on, 3 off, 3 on, 9 off, 3 on, 3 off,
     * which gives a repeating period of 33.
     */
    private var dashEffect = DashPathEffect(floatArrayOf(12f, 3f, 3f, 9f, 3f, 3f), 0f);
    /**
     * The radius is 19 dp converted to pixels, so a density of 2 gives 38 px.
     */
    private var cornerEffect = CornerPathEffect(19 * scale);
    /**
     * ComposePathEffect applies the inner corner effect first and then dashes the rounded result.
     */
    private var bothEffects = ComposePathEffect(dashEffect, cornerEffect);
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        strokeJoin = Paint.Join.ROUND
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.BUTT
        pathEffect = bothEffects
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (routePoints.isNotEmpty()) {
            path.reset()
            // The first point opens the path, and the loop below then draws line segments through
            // every point, including this one.
            routePoints[0].let {
                path.moveTo(it.x, it.y)
            }
            routePoints.forEach {
                path.lineTo(it.x, it.y)
            }

            // Width and color are applied at draw time, because setRoute can change them between
            // frames.
            paint.let {
                it.strokeWidth = lineStroke
                it.color = lineColor
            }
            canvas.drawPath(path, paint)
        }
    }

    fun setRoute(mRoutePoints: List<XYCoord>, lineColor: Int, lineStroke: Float) {
        path.rewind()
        this.routePoints = mRoutePoints
        this.lineColor = lineColor
        this.lineStroke = lineStroke
        this.invalidate()
    }

}
