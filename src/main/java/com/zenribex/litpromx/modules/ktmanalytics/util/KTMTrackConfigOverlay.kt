/*
 * Draws a route polyline as a colored line with a white outline. setRoute stores the points, color
 * and stroke width, and can first shift the points to fit a feed-sized area. It then calls
 * invalidate, and onDraw rebuilds the path from the stored points. The points are shifted only,
 * never scaled, so a route larger than the area still runs past its edges.
 */
package com.zenribex.litpromx.modules.ktmanalytics.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.lpmain.models.XYCoord

import kotlin.math.min

class KTMTrackConfigOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        strokeJoin = Paint.Join.ROUND
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.BUTT
    }

    private var path = Path()
    private var routePoints = listOf<XYCoord>()
    private var lineColor = Color.GREEN
    private var lineStroke = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (routePoints.isEmpty()) {
            // no routes to draw
            return
        }

        // The first pass draws a wide white stroke and the second draws a thinner colored stroke
        // on top of it. With lineStroke 6, white is 6 wide and the color is 4 wide, which leaves a
        // 1-pixel white edge on each side.
        for (i in 1..2) {
            path.reset()
            // The loop below also draws a line to the first point again. This adds a zero-length
            // segment and leaves the shape unchanged.
            routePoints.first().let { path.moveTo(it.x, it.y) }
            for (point in routePoints) {
                path.lineTo(point.x, point.y)
            }

            paint.strokeWidth = if (i == 1) lineStroke else lineStroke / 1.5f
            paint.color = if (i == 1) Color.WHITE else lineColor

            canvas.drawPath(path, paint)
        }
    }

    fun setRoute(mRoutePoints: List<XYCoord>, lineColor: Int, lineStroke: Float, fitToView: Boolean) {
        // onDraw resets the path before each pass anyway.
        path.rewind()

        // store the translation value
        var deltaX = 0f
        var deltaY = 0f
        var mPoints = mRoutePoints
        if (fitToView) {
            // The width comes from the display metrics, not from this view's measured width.
            val canvasWidth = context.resources.displayMetrics.widthPixels
            val canvasHeight = context.resources.getDimensionPixelOffset(R.dimen.feed_image_ht_ktm)
            val clipFactor = context.resources.getDimensionPixelOffset(R.dimen.feed_route_clip_guard)
            val margX = context.resources.getDimensionPixelOffset(R.dimen.feed_route_margin_horz).toFloat()
            val margY = context.resources.getDimensionPixelOffset(R.dimen.feed_route_margin_vert).toFloat()

            // These calls throw on an empty list, so fitToView needs at least one point.
            val minX = mRoutePoints.minOf { it.x }
            val maxX = mRoutePoints.maxOf { it.x }
            val minY = mRoutePoints.minOf { it.y }
            val maxY = mRoutePoints.maxOf { it.y }
            val extSize = clipFactor.toFloat()
            val offsetY = canvasHeight.toFloat() - maxY
            // The margin is used when the route fits. For example, with a width of 1080, a span of
            // 1000 and a guard of 100, deltaX is -20, which pulls the route left.
            deltaX = min(margX, canvasWidth - (maxX - minX + extSize))
            deltaY = min(margY, canvasHeight.toFloat() - (maxY - minY + extSize))
            mPoints = mRoutePoints.map {
                // The smallest x lands at deltaX, and the largest y lands at canvasHeight minus
                // deltaY, so the route sits at the bottom of the area.
                XYCoord(it.x - minX + deltaX, it.y + offsetY - deltaY)
            }
        }

        routePoints = mPoints
        this.lineColor = lineColor
        this.lineStroke = lineStroke

        // This asks for a redraw, and onDraw builds the path from the points stored above.
        invalidate()
    }
}
