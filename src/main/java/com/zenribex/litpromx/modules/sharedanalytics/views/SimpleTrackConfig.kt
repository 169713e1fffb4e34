/*
 * Draws a route as an outlined polyline over whatever image the view shows. initTrack stores the
 * points and requests a redraw. onDraw rebuilds one path from them and strokes it twice with a
 * single shared paint: first wide in white, then narrower in gray, so the white shows as a border.
 * Both passes change that paint, so their order matters.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper

class SimpleTrackConfig @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Screen density, used to turn dp sizes into pixels.
     */
    private val scale = resources.displayMetrics.density

    private var routePoints: List<XYCoord> = emptyList()
    private var tagTextSize = 13 * scale
    private var segTagStroke = 1.1f * scale
    private val segTagRadius = 12 * scale
    private var fillColor = Color.WHITE
    private var ktmGray = ResourcesCompat.getColor(resources, R.color.ktm_gray_light, null)
    private var path = Path()
    /**
     * Rounds the path's corners with a 7.6 dp radius so sharp turns in the route are drawn
     * smoothly.
     */
    private var cornerEffect = CornerPathEffect(7.6f * scale)
    private val paint: Paint
    private val bitmapPaint: Paint
    private val segmentPaint: Paint

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2 * scale
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.pathEffect = cornerEffect

        //bitmaps
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bitmapPaint.colorFilter = PorterDuffColorFilter(KTMThemeHelper.startFinishGateColor, PorterDuff.Mode.SRC_IN)

        //segment specs
        segmentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        segmentPaint.isAntiAlias = true
        segmentPaint.strokeCap = Paint.Cap.BUTT
        segmentPaint.typeface = KTMThemeHelper.regularTypeface
        segmentPaint.textSize = tagTextSize
        segmentPaint.strokeWidth = segTagStroke
        segmentPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * Replaces the points with the list as given, and invalidate schedules onDraw to rebuild the
     * path from it.
     */
    fun initTrack(_routePoints: List<XYCoord>) {
        routePoints = _routePoints
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With no points, only the image itself is drawn.
        if (routePoints.isEmpty()) return

        // Reuses one path object, cleared each frame, instead of allocating a new one.
        path.rewind()
        path.moveTo(routePoints[0].x, routePoints[0].y)
        for (coord in routePoints) {
            path.lineTo(coord.x, coord.y)
        }
        //draw white trail
        paint.color = Color.WHITE
        // Set on every frame because the gray pass below shrinks this width; without the reset it
        // would shrink further on each redraw.
        paint.strokeWidth = 5f * scale
        canvas.drawPath(path, paint)

        //draw grey trail
        paint.color = ktmGray
        // Gray is 60 percent of the white width: at density 2, white is 10 px and gray 6 px,
        // leaving 2 px of white on each side.
        paint.strokeWidth *= .6f
        canvas.drawPath(path, paint)
    }


}
