/*
 * Draws traffic segments as colored bars over a ProgressBar's route track, hiding the part already
 * travelled. setTrafficSegments swaps the segment list under the object lock and posts an
 * invalidate, so it can be called from any thread; onDraw reads the same list under that lock.
 * pixelate maps each segment from route units to pixels, and normalizeForRtl mirrors it when
 * onLayout found a right-to-left direction.
 */
package com.brilabex.navi.views.routeinfo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import com.brilabex.navi.utils.UiUtils
import com.brilabex.navi.utils.extensions.getTrafficColor
import com.brilabex.sdk.navigation.traffic.TrafficInfo

class RouteProgressBar : ProgressBar {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private lateinit var paint: Paint
    private lateinit var clipRect: Rect
    private var rectF: RectF? = null
    private var rtl = false

    /**
     * Shared between setTrafficSegments and onDraw, and only touched while holding this object's
     * monitor.
     */
    private val segments: MutableList<TrafficInfo> = ArrayList()

    @Synchronized
    private fun init() {
        paint = Paint()
        clipRect = Rect()
        segments.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas.getClipBounds(clipRect)) {
            // One RectF is reused across draws; its top and bottom come from the clip bounds, and
            // only left and right change per segment.
            rectF?.set(clipRect) ?: run { rectF = RectF(clipRect) }
            synchronized(this) {
                rectF?.let { rectF ->
                    val width = clipRect.width()
                    segments.forEach { info ->
                        with(info.distance + info.affectedLength) {
                            // A segment spans from distance to distance plus affectedLength, in
                            // the same units as max. It is skipped once progress reaches its end,
                            // and its start is clamped to progress. For example, max 1000, width
                            // 500, distance 200, length 100 and progress 250 give left 125 and
                            // right 150.
                            if (progress < this) {
                                pixelate(if (progress > info.distance) progress.toFloat() else info.distance.toFloat(), max.toFloat(), width.toFloat()).let {
                                    rectF.left = normalizeForRtl(it, width.toFloat(), rtl)
                                }

                                pixelate(this.toFloat(), max.toFloat(), width.toFloat()).let {
                                    rectF.right = normalizeForRtl(it, width.toFloat(), rtl)
                                }

                                paint.color = UiUtils.getColor(context, info.getTrafficColor())
                                canvas.drawRoundRect(rectF, 0.5f, 0.5f, paint)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    fun setTrafficSegments(trafficSegments: List<TrafficInfo>?) {
        synchronized(this) {
            segments.clear()
            trafficSegments?.let {
                segments.addAll(it)
            }
        }
        postInvalidate()
    }

    private fun normalizeForRtl(value: Float, width: Float, rtl: Boolean): Float {
        return if (rtl) width - value else value
    }

    /**
     * Scales a route value to pixels by its share of length.
     */
    private fun pixelate(distance: Float, length: Float, totalWidth: Float): Float {
        return distance / length * totalWidth
    }
}
