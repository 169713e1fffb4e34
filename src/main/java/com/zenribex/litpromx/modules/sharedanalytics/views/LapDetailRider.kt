/*
 * Draws one rider marker on a lap map canvas without being a View itself; the owner passes its
 * canvas to drawToCanvas. initRider supplies the route points, an optional segment window and a
 * listener, and each index change made through setCurrentIndex is reported to that listener.
 * setLapDetailLapView must be called before drawing, because colour, zoom and visibility come from
 * that view, and the lateinit field throws if it is read unset.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.views.AbstractDraggableSpeedView
import com.zenribex.litpromx.modules.lpmain.views.LapDetailLapView

class LapDetailRider(context: Context) {
    private val scale = context.resources.displayMetrics.density
    private var routePoints: List<XYCoord> = listOf()
    private var index = firstRouteIndex
    private var isPrimary = false
    private var riderListener: RiderListener? = null
    private val defaultRiderStrokeWidth = 0.5f * scale
    private val defaultPanelLineStrokeWidth = 0.75f * scale

    private val riderPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.isAntiAlias = true
        }

    private val panelLinePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.BLACK
        }

    var speedPanel: AbstractDraggableSpeedView? = null
    /**
     * Horizontal offset added only to the drawn position; it never changes the index or
     * currentRiderCoord.
     */
    private var deltaX = 0f

    private lateinit var lapDetailLapView: LapDetailLapView
    private var segmentStartOffset = 0
    private var segmentEndOffset = 0
    private var segmentCompareRiderStartOffset = 0

    /**
     * A zero end offset means there is no segment window, so the whole route is used.
     */
    private val hasSegmentOffsets get() = segmentEndOffset != 0

    private val riderRadius get() = if (isPrimary) 4f * scale else 2.5f * scale

    /**
     * With start 10, end 50 and compare offset 3, the rider moves over indices 13 to 52. Without a
     * segment it spans 0 to the last route point.
     */
    val firstRouteIndex get() = if (hasSegmentOffsets) segmentStartOffset + segmentCompareRiderStartOffset else 0
    val lastRouteIndex get() = if (hasSegmentOffsets) segmentEndOffset + segmentCompareRiderStartOffset - 1 else routePoints.lastIndex
    val currentIndex get() = index

    /**
     * Ignored for the primary rider, so its drawn x stays on its route point.
     */
    fun animateXPos(deltaX: Float) {
        if (isPrimary) return
        this.deltaX = deltaX
    }

    fun drawToCanvas(canvas: Canvas) {
        if (routePoints.isEmpty() || !lapDetailLapView.getShouldBeDrawn())
            return

        val riderX = routePoints[index].x + deltaX
        val riderY = routePoints[index].y

        speedPanel?.let {

            // The connector is drawn before the rider, so the marker covers the end of the line.
            if (it.visibility == View.VISIBLE) {
                // Draw our connector line:
                panelLinePaint.strokeWidth = zoomAwareDim(defaultPanelLineStrokeWidth)
                canvas.drawLine(riderX, riderY, it.getTagLineXY().x, it.getTagLineXY().y, panelLinePaint)
            }
        }

        // The marker is filled with the heatmap colour at the current index, then outlined in
        // black at the same radius. All sizes are halved while the lap view is zoomed.
        riderPaint.strokeWidth = zoomAwareDim(defaultRiderStrokeWidth)
        riderPaint.color = lapDetailLapView.heatmapColorAtTrackIndex(index)
        riderPaint.style = Paint.Style.FILL
        canvas.drawCircle(riderX, riderY, zoomAwareDim(riderRadius), riderPaint)
        riderPaint.style = Paint.Style.STROKE
        riderPaint.color = Color.BLACK
        canvas.drawCircle(riderX, riderY, zoomAwareDim(riderRadius), riderPaint)
    }

    fun initRider(
        isPrimary: Boolean,
        routePoints: List<XYCoord>,
        riderListener: RiderListener?,
        segmentStartOffset: Int,
        segmentEndOffset: Int,
        segmentCompareRiderStartOffset: Int = 0
    ) {
        this.isPrimary = isPrimary
        this.routePoints = routePoints
        this.riderListener = riderListener
        this.segmentStartOffset = segmentStartOffset
        this.segmentEndOffset = segmentEndOffset
        this.segmentCompareRiderStartOffset = segmentCompareRiderStartOffset
        // Resetting here notifies the listener of the first index as part of initialisation.
        resetRider()
    }

    fun setCurrentIndex(routeIndex: Int, animate: Boolean = false) {
        // Clamps only from above, to both the segment end and the route's last index. With 40
        // points and lastRouteIndex 52, a request for 60 gives 39.
        index = minOf(lastRouteIndex, minOf(routePoints.lastIndex, routeIndex))
        riderListener?.riderIndexUpdated(isPrimary, index, animate)
    }

    private fun zoomAwareDim(f: Float): Float = f / (if (lapDetailLapView.isZoomed()) 2f else 1f)
    fun currentRiderCoord(): XYCoord = routePoints[currentIndex]

    fun incrementRider() {
        setCurrentIndex(currentIndex + 1)
    }

    fun resetRider() {
        setCurrentIndex(firstRouteIndex)
    }

    fun setLapDetailLapView(lapDetailLapView: LapDetailLapView) {
        this.lapDetailLapView = lapDetailLapView
    }


}
