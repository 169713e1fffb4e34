/*
 * Draws a lap overlay on a track map: yellow polylines for the timed segments, numbered round tags
 * at segment midpoints, a flag bitmap at the start and finish gates, and yellow lines across
 * segment gates. Callers pass route points, midpoints, gates and segments to initLapOverlay. It
 * turns each segment's start and end lap offsets into a Path once, then asks for a redraw. onDraw
 * only reads that cached state and draws nothing until route points are set. Two Paint objects are
 * shared by every drawing step, so each step sets the style, color and width it needs.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.zenribex.litpromx.modules.lpmain.models.PairXYCoord
import com.zenribex.litpromx.modules.lpmain.models.TCSegment
import com.zenribex.litpromx.modules.lpmain.models.TrackAssets
import com.zenribex.litpromx.modules.lpmain.models.TrackGates
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.sharedanalytics.R

import timber.log.Timber

class DetailSessionTrackConfigLP @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Pixels per dp; each size below is given in dp and multiplied by this, so at density 2 the 13
     * dp tag text is 26 px.
     */
    private val scale = resources.displayMetrics.density
    private val paint : Paint
    private var routePoints: List<XYCoord> = listOf()
    private var trackGates: TrackGates? = null
    private var tagTextSize = 13f * scale
    private var segTagStroke = 1.1f * scale
    private var yellow = ResourcesCompat.getColor(resources, R.color.bright_yellow, null)
    private val segmentPaint: Paint
    private val segTagRadius = 12 * scale
    private var segmentMidpointList  = listOf<XYCoord>()
    /**
     * Filled by createPaths with one path per segment that has both offsets, so its positions need
     * not line up with segmentList when segments are skipped.
     */
    private var segmentPaths: List<Path> = listOf()
    private var segmentList = listOf<TCSegment>()

    /**
     * Each path joins route points from the buffered start index up to, but not including, the
     * buffered end index, using moveTo for the first point and lineTo after it; if the start index
     * is not below the end index, the path stays empty but is still added.
     */
    private fun createPaths(): List<Path>{
        val pathList = mutableListOf<Path>()
        for(segment in segmentList) {
            if(segment.lapOffsetStart != null && segment.lapOffsetEnd != null){
                val path = Path()
                val startIndex = TrackAssets.findBufferedStartFromOffset(segment.lapOffsetStart!!, routePoints)
                val endIndex = TrackAssets.findBufferedEndFromOffset(segment.lapOffsetEnd!!, routePoints)
                for (i in startIndex until endIndex) {
                    val coord = routePoints[i]
                    if (path.isEmpty) {
                        path.moveTo(coord.x, coord.y)
                    } else {
                        path.lineTo(coord.x, coord.y)
                    }
                }
                pathList.add(path)
            }
            else{
                Timber.e("NZN_DEBUG: Unable to create path in segment list")
            }
        }
        return  pathList
    }

    fun initLapOverlay(
        _routePoints:List<XYCoord>,
        _segmentMidpointList:List<XYCoord>,
        _trackGates: TrackGates,
        _segmentList: List<TCSegment>
    ){
        // routePoints and segmentList are assigned before createPaths runs because it reads both;
        // invalidate then schedules onDraw with the new state.
        routePoints = _routePoints
        segmentMidpointList = _segmentMidpointList
        trackGates = _trackGates
        segmentList = _segmentList
        segmentPaths = createPaths()
        invalidate()
    }

    /**
     * Runs after the property initializers declared above it, so scale, tagTextSize and
     * segTagStroke already hold their values here.
     */
    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 2f * scale
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        segmentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.BUTT
            typeface = ResourcesCompat.getFont(context, R.font.roboto)
            textSize = tagTextSize
            strokeWidth = segTagStroke
            textAlign = Paint.Align.CENTER
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until initLapOverlay has supplied route points.
        if (routePoints.isEmpty()) return

        // paint is set up again on every frame because the gate step below turns its color black.
        paint.style = Paint.Style.STROKE
        paint.color = yellow
        paint.strokeWidth = 6f * scale
        paint.strokeCap = Paint.Cap.ROUND
        segmentPaths.forEach { canvas.drawPath(it, paint) }

        // Tags are numbered by their place in the midpoint list, giving S1, S2 and so on.
        var count = 1
        for(coord in segmentMidpointList){
            segmentPaint.style = Paint.Style.FILL
            segmentPaint.color = Color.BLACK
            // The fill radius is cut by half the ring width so the fill meets the middle of the
            // gray ring drawn next.
            canvas.drawCircle(coord.x, coord.y, segTagRadius - segTagStroke / 2, segmentPaint)
            // Reset here because the gate step at the end of onDraw leaves segmentPaint at 2.8 dp.
            segmentPaint.strokeWidth = segTagStroke
            segmentPaint.style = Paint.Style.STROKE
            segmentPaint.color = Color.GRAY
            canvas.drawCircle(coord.x, coord.y, segTagRadius, segmentPaint)
            segmentPaint.color = Color.WHITE
            segmentPaint.style = Paint.Style.FILL
            // CENTER alignment centers the text horizontally. Lowering the baseline by a third of
            // the text size roughly centers it vertically; for example, 26 px text gets its
            // baseline about 8.7 px below the midpoint.
            canvas.drawText("S${count}", coord.x, coord.y + (tagTextSize / 3), segmentPaint)
            count++
        }

        if(trackGates != null){
            paint.color = Color.BLACK
            // The flag is decoded and scaled on every draw; at density 2 it is 108 px square.
            val finishLineStartMarkerSize = (54 * scale).toInt()
            val rawBm = BitmapFactory.decodeResource(resources, R.drawable.finish_line_flag)
            val finishLineStartMarkerBM = Bitmap.createScaledBitmap(
                rawBm,
                finishLineStartMarkerSize,
                finishLineStartMarkerSize,
                false
            )
            trackGates!!.startGate?.let {
                val midPoint = getGateCenter(it)
                // Subtracting half the marker size puts the bitmap's center on the gate center;
                // for example, a 108 px flag starts 54 px left of and above that point.
                canvas.drawBitmap(
                    finishLineStartMarkerBM,
                    midPoint.x - finishLineStartMarkerSize / 2,
                    midPoint.y - finishLineStartMarkerSize / 2,
                    paint
                )
            }
            trackGates!!.finishGate?.let {
                val midPoint = getGateCenter(it)
                canvas.drawBitmap(
                    finishLineStartMarkerBM,
                    midPoint.x - finishLineStartMarkerSize / 2,
                    midPoint.y - finishLineStartMarkerSize / 2,
                    paint
                )
            }
            segmentPaint.style = Paint.Style.STROKE
            segmentPaint.color = yellow
            segmentPaint.strokeWidth = 2.8f * scale
            val segmentGates = trackGates!!.segGates
            for(gate in segmentGates){
                canvas.drawLine(
                    gate.start.x,
                    gate.start.y,
                    gate.end.x,
                    gate.end.y,
                    segmentPaint
                )
            }
        }
    }

    /**
     * Averages the two end points; for example, (10, 20) and (30, 40) give (20, 30).
     */
    private fun getGateCenter(coord: PairXYCoord): XYCoord{
        return XYCoord(
            (coord.start.x + coord.end.x) / 2,
            (coord.start.y + coord.end.y) / 2
        )
    }
}
