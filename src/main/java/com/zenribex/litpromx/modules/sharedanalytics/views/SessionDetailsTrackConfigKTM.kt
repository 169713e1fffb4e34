/*
 * Draws a track map over the image: a route polyline with a white outline, numbered round tags at
 * segment midpoints and, when gates are set, flag markers at the start and finish gates plus lines
 * for segment gates. initSegment stores the data and asks for a redraw, and onDraw paints these
 * layers in that order, so each later layer sits on top. Coordinates are drawn as given, in view
 * pixels, with no scaling. The shared paints are reset before each use, so settings from one layer
 * or frame don't carry over.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.PairXYCoord
import com.zenribex.litpromx.modules.lpmain.models.TrackGates
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import kotlin.math.atan

class SessionDetailsTrackConfigKTM @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val scale: Float = resources.displayMetrics.density

    private var routePoints: List<XYCoord> = emptyList()
    private var segmentMidpointList: List<XYCoord> = emptyList()

    private var tagTextSize: Float = 13 * scale
    private var segTagStroke: Float = 1.1f * scale
    private val segTagRadius: Float = 12 * scale

    private var trackGates: TrackGates? = null

    private var fillColor = Color.WHITE
    private var ktmGray = ResourcesCompat.getColor(resources, R.color.ktm_gray_light, null)

    private var path = Path()
    private var cornerEffect: CornerPathEffect = CornerPathEffect(7.6f * scale)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 2.0f * scale
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        pathEffect = cornerEffect
    }

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.colorFilter = PorterDuffColorFilter(KTMThemeHelper.startFinishGateColor, PorterDuff.Mode.SRC_IN)
    }

    private val segmentPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        strokeCap = Paint.Cap.BUTT
        typeface = KTMThemeHelper.regularTypeface
        textSize = tagTextSize
        strokeWidth = segTagStroke
        textAlign = Paint.Align.CENTER
    }

    // get gate rotation in degrees
    private fun getRotation(coord: PairXYCoord): Float {
        // Turns the gate's slope into degrees with atan, in (-90, 90), and adds a fixed 51. A
        // 45-degree gate gives 96.
        val degree =  51f + (180.0 / Math.PI * atan((coord.end.y - coord.start.y) / (coord.end.x - coord.start.x)))
            .toFloat()

        // Negative results wrap into 0..360, so -30 becomes 330. A gate with equal ends gives 0/0,
        // which is NaN, and falls back to 51. A vertical gate gives an infinite slope and atan of
        // ±90, so the result is 141 or 321.
        return if (degree >= 0 || degree.isNaN()) {
            if (degree.isNaN()) {
                51f
            } else {
                degree
            }
        } else {
            360f + degree
        }
    }

    /**
     * Keeps the given lists as they are and schedules onDraw. Segment tags are drawn even when the
     * track has no start or finish gate.
     */
    fun initSegment(_routePoints: List<XYCoord>, _segmentMidpointList: List<XYCoord>, _trackGates: TrackGates) {
        routePoints = _routePoints
        segmentMidpointList = _segmentMidpointList
        trackGates = _trackGates

        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With no route, nothing is drawn at all, not even segment tags or gates.
        if (routePoints.isEmpty()) return

        // draw route
        path.rewind()
        // The path is reused. The first point is also passed to lineTo, which only adds a
        // zero-length step.
        path.moveTo(routePoints[0].x, routePoints[0].y)

        routePoints.forEach {
            path.lineTo(it.x, it.y)
        }

        paint.color = Color.WHITE
        // Width is reset to 5 dp every frame, so the scaling below doesn't compound across draws.
        paint.strokeWidth = 5f * scale
        canvas.drawPath(path, paint)

        paint.color = ktmGray
        paint.strokeWidth *= 0.6f
        // Redraws the same path in gray at 3 dp, so a 1 dp white edge shows on each side.
        canvas.drawPath(path, paint)

        // draw segments
        segmentMidpointList.forEachIndexed { index, coord ->
            with (segmentPaint) {
                style = Paint.Style.FILL
                color = fillColor
                // The stroke is centered on segTagRadius, so this fill reaches the ring's inner
                // edge.
                canvas.drawCircle(coord.x, coord.y, segTagRadius - (segTagStroke / 2), this)

                // Restores the tag stroke width, because the segment-gate lines below leave it at
                // 2.8 dp from the previous frame.
                strokeWidth = segTagStroke
                style = Paint.Style.STROKE
                color = KTMThemeHelper.gearBarColor
                canvas.drawCircle(coord.x, coord.y, segTagRadius, this)

                style = Paint.Style.FILL

                val segText = "S${index + 1}"
                // The y in drawText is the baseline, so moving it down by a third of the text size
                // roughly centers the 1-based label, such as S1, in the circle.
                canvas.drawText(segText, coord.x, coord.y + (tagTextSize / 3), segmentPaint)
            }
        }

        // draw start finish gates
        trackGates?.let { gates ->
            val iconSize = (18 * scale).toInt()
            // The flag is decoded and scaled on every frame and shared by both gates.
            val flagImage = BitmapFactory.decodeResource(resources, R.drawable.check_flag_ktm)
            val flagIcon = Bitmap.createScaledBitmap(flagImage, iconSize, iconSize, false)

            gates.startGate?.let {
                val gateCenterXY = getGateCenter(it)

                segmentPaint.style = Paint.Style.FILL
                segmentPaint.color = KTMThemeHelper.startFinishGateBkgdColor
                canvas.drawCircle(gateCenterXY.x, gateCenterXY.y, 12 * scale, segmentPaint)

                val matrix = Matrix()

                // Moves the bitmap so that its center lands on the gate midpoint. At scale 2,
                // iconSize is 36, so the shift is 18 px. The rotation then turns the bitmap about
                // that same point.
                matrix.postTranslate(gateCenterXY.x - iconSize/2, gateCenterXY.y - iconSize/2)
                matrix.postRotate(getRotation(it), gateCenterXY.x, gateCenterXY.y)

                // The SRC_IN filter on bitmapPaint tints the flag's opaque pixels with the
                // start/finish gate color.
                canvas.drawBitmap(flagIcon, matrix, bitmapPaint)
            }

            gates.finishGate?.let {
                val gateCenterXY = getGateCenter(it)

                segmentPaint.style = Paint.Style.FILL
                segmentPaint.color = KTMThemeHelper.startFinishGateBkgdColor
                canvas.drawCircle(gateCenterXY.x, gateCenterXY.y, 12 * scale, segmentPaint)

                val matrix = Matrix()

                matrix.postTranslate(gateCenterXY.x - iconSize/2, gateCenterXY.y - iconSize/2)
                matrix.postRotate(getRotation(it), gateCenterXY.x, gateCenterXY.y)

                canvas.drawBitmap(flagIcon, matrix, bitmapPaint)
            }

            // segment gates
            segmentPaint.style = Paint.Style.STROKE
            // Segment gates are drawn last, as straight lines above everything else.
            segmentPaint.color = KTMThemeHelper.primaryThemeColor
            segmentPaint.strokeWidth = 2.8f * scale

            gates.segGates.forEach {
                canvas.drawLine(it.start.x, it.start.y, it.end.x, it.end.y, segmentPaint)
            }
        }

    }

    /**
     * Midpoint of the gate's two ends, used for both the circle and the flag.
     */
    private fun getGateCenter(coord: PairXYCoord): XYCoord {
        return XYCoord(
            x = (coord.start.x + coord.end.x) / 2,
            y = (coord.start.y + coord.end.y) / 2
        )
    }
}
