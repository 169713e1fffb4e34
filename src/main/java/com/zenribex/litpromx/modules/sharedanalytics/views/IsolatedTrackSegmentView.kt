/*
 * Overlays a highlighted track segment on an image: two stroked paths with rounded corners, plus a
 * small anchor dot joined by a line to a bubble point. initSegment swaps in new paths and points
 * and invalidates. onDraw then paints them on top of the image drawn by the superclass, using the
 * coordinates as given.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.sharedanalytics.R
import kotlin.jvm.JvmOverloads

class IsolatedTrackSegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr,
) {
    private val scale = resources.displayMetrics.density

    private var altPath = Path()
    private var altPath2 = Path()
    private var anchorPoint = XYCoord(0f, 0f)
    private var bubblePoint = XYCoord(0f, 0f)

    /**
     * Rounds path corners with a radius of 7.6 dp, scaled by display density.
     */
    private var cornerEffect = CornerPathEffect(7.6f * scale)

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {

        this.isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 0.76f * scale
        color = ResourcesCompat.getColor(resources, R.color.hr_1_green, null)
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        pathEffect = cornerEffect
    }

    private val anchorLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        alpha = 180
        this.isAntiAlias = true
        strokeWidth = scale * 1.2f
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Keeps references to the passed Path and point objects rather than copies, so later changes
     * by the caller appear on the next draw. The paths held before are rewound first, which
     * empties those objects for any other holder too.
     */
    fun initSegment(_path: Path, _path2: Path, _anchorPoint: XYCoord, _bubblePoint: XYCoord) {
        altPath.rewind()
        altPath2.rewind()

        altPath = _path
        altPath2 = _path2
        anchorPoint = _anchorPoint
        bubblePoint = _bubblePoint

        // Update views
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(altPath, paint)
        canvas.drawPath(altPath2, paint)
        // One paint serves both the dot and the line, so style and colour are set before each
        // draw. The smaller dark grey circle over the white one leaves a white ring. The line is
        // drawn last, in dark grey, from the dot's centre.
        anchorLinePaint.style = Paint.Style.FILL
        anchorLinePaint.color = Color.WHITE
        canvas.drawCircle(anchorPoint.x, anchorPoint.y, 1.9f * scale, anchorLinePaint)
        anchorLinePaint.color = Color.DKGRAY
        canvas.drawCircle(anchorPoint.x, anchorPoint.y, 1.14f * scale, anchorLinePaint)
        anchorLinePaint.style = Paint.Style.STROKE
        canvas.drawLine(
            anchorPoint.x,
            anchorPoint.y,
            bubblePoint.x,
            bubblePoint.y,
            anchorLinePaint
        )
    }
}
