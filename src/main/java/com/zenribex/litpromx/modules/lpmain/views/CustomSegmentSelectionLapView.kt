/*
 * Draws a lap's route into an offscreen bitmap with a row of spaced selection circles, and lets
 * the user pick a start circle and an end circle to mark a custom segment. setViewModels must run
 * before initView. initView builds the bitmap and the circle list in LapDetailViewModel and
 * registers the view as its own touch listener. setThemedStuff must supply the gate icon before
 * any draw that has gates. Touches write the chosen start and end indices into the view model, and
 * each onDraw reads them back, repaints the bitmap, composites it and draws the gates on top.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis
import com.zenribex.litpromx.modules.lpmain.models.PairXYCoord
import com.zenribex.litpromx.modules.lpmain.models.TrackGates
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.adjustAlphaForColor
import com.zenribex.litpromx.modules.lpmain.viewmodels.CustomSegSelectionPoint
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import timber.log.Timber
import kotlin.math.min

class CustomSegmentSelectionLapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * Screen density, used to turn the dp sizes below into pixels; at density 2 the 7 dp circle
     * radius is 14 px.
     */
    private val scale: Float = resources.displayMetrics.density

    private lateinit var lapDetailViewModel: LapDetailViewModel
    private lateinit var lapDetailOptionsViewModel: LapDetailOptionsViewModel

    private var routePoints: List<XYCoord> = emptyList()
    private var segmentMidpointList: List<XYCoord> = emptyList()
    private var localLapNum: Int = -1
    private var lapAnalysis: LapAnalysis? = null
    private var trackGates: TrackGates? = null

    private lateinit var lapBitmap: Bitmap

    /**
     * Circles are drawn with the 7 dp radius, but spacing uses the 9 dp buffered radius, which
     * leaves a gap between neighbours.
     */
    private val selectionCircleRadius = 7f * scale
    private val bufferedSelectionCircleRadius = 9f * scale
    /**
     * Time of the last ACTION_DOWN, used to ignore moves within 500 ms of it.
     */
    private var downTimeMS = 0L

    /**
     * The route line joins every fifth point. The circle search starts 24 points in and jumps 12
     * points past each placed circle.
     */
    private val lineIndexStep = 5
    private val bubbleIndexStep = 12

    /**
     * Reused for each gate draw so onDraw allocates no matrix.
     */
    private val startFinishBitmapTransformMatrix = Matrix()
    private lateinit var startFinishBitmap: Bitmap

    /**
     * Rebuilds the view model's circle list by walking the route from its first point. Each
     * candidate index is pushed forward two points at a time until it lies at least minDistSquared
     * from the previous circle, so neighbouring circles never overlap. Example at density 2: the
     * buffered radius is 18 px, which gives a 36 px minimum gap, or 1296 squared. If the search
     * reaches the last route point, it stops without adding a circle there.
     */
    private fun calculateSelectionBubbles() {
        lapDetailViewModel.customSegmentSelectionPoints.clear()

        var a: XYCoord
        var b: XYCoord

        a = routePoints[0]
        var index = bubbleIndexStep * 2
        while (index < routePoints.lastIndex) {
            b = routePoints[index]
            // make sure the radii would not be overlapping
            var dist = squareOfDistanceBetweenPoints(a.x, a.y, b.x, b.y)
            while (dist < minDistSquared) {
                index += 2
                index = min(index, routePoints.lastIndex)

                if (index == routePoints.lastIndex) {
                    // reached the end of the line
                    return
                }

                b = routePoints[index]
                dist = squareOfDistanceBetweenPoints(a.x, a.y, b.x, b.y)
            }

            // The route index is stored together with the point's coordinates.
            lapDetailViewModel.customSegmentSelectionPoints.add(
                CustomSegSelectionPoint(index, b.x, b.y)
            )

            // The next candidate is 12 points past the accepted one, and distance is now measured
            // from the accepted point.
            index += bubbleIndexStep
            a = b
        }
    }

    /**
     * Draws a gate as a 12 dp disc at the midpoint of its two ends, then draws the icon centred
     * there. Half the width is used as the offset on both axes, so the icon is centred when the
     * bitmap is square. postRotate comes after postTranslate and pivots on the gate centre, so on
     * KTM the placed icon turns 130 degrees in place.
     */
    private fun drawStartFinishGate(canvas: Canvas, gate: PairXYCoord) {
        // Draw the background color first
        val gc = getGateCenter(gate)
        // For non-KTM the background paint is transparent, so only the icon shows.
        canvas.drawCircle(gc.x, gc.y, 12 * scale, startFinishBkgdPaint)

        val bitmapDimens = (startFinishBitmap.width / 2)

        // Hardcode rotation for KTMs
        startFinishBitmapTransformMatrix.reset()
        startFinishBitmapTransformMatrix.postTranslate(
            gc.x - bitmapDimens,
            gc.y - bitmapDimens
        )

        if (lapDetailViewModel.isKTM) {
            startFinishBitmapTransformMatrix.postRotate(
                130f, gc.x, gc.y
            )
        }
        canvas.drawBitmap(startFinishBitmap, startFinishBitmapTransformMatrix, startFinishBitmapPaint)
    }

    /**
     * Colour is set in onDraw, first for the route line and again as the alpha for compositing the
     * bitmap.
     */
    private val trackPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 7f * scale
    }

    /**
     * Style and colour change during onDraw between outlined and filled circles, so each draw sets
     * them again first.
     */
    private val circlePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f * scale
    }
    private val startFinishBkgdPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val startFinishBitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
    }

    /**
     * Needs setViewModels first, since it reads the container size, the KTM flag and the circle
     * list from LapDetailViewModel. Each call allocates a fresh bitmap of that size and rebuilds
     * the circles before asking for a redraw.
     */
    fun initView(
        localLapNum: Int,
        _routePoints: List<XYCoord>,
        _lapAnalysis: LapAnalysis,
        _segmentMidpointList: List<XYCoord>,
        _trackGates: TrackGates
    ) {
        this.localLapNum = localLapNum
        routePoints = _routePoints
        lapAnalysis = _lapAnalysis

        // ARGB_8888 keeps an alpha channel, so cleared areas stay transparent when composited.
        lapBitmap = Bitmap.createBitmap(
            lapDetailViewModel.compareLapContainerWidth,
            lapDetailViewModel.compareLapContainerHeight,
            Bitmap.Config.ARGB_8888
        )

        segmentMidpointList = _segmentMidpointList
        trackGates = _trackGates

        if (lapDetailViewModel.isKTM) {
            startFinishBkgdPaint.color = KTMThemeHelper.startFinishGateBkgdColor
            // SRC_IN keeps the icon's alpha but replaces its colour with the theme colour; non-KTM
            // leaves the paint without a filter.
            startFinishBitmapPaint.colorFilter =
                PorterDuffColorFilter(
                    KTMThemeHelper.startFinishGateColor,
                    PorterDuff.Mode.SRC_IN
                )
        } else {
            startFinishBkgdPaint.color = Color.TRANSPARENT
        }

        calculateSelectionBubbles()

        setOnTouchListener(this@CustomSegmentSelectionLapView)

        invalidate()
    }

    /**
     * Returns early until initView has supplied route points and a lap analysis.
     */
    override fun onDraw(canvas: Canvas) {
        if (routePoints.isEmpty() || lapAnalysis == null) {
            return
        }

        val lapBitmapCanvas = Canvas(lapBitmap)
        // CLEAR mode wipes the previous frame's pixels, whereas a transparent fill would blend
        // over them and leave old highlights.
        lapBitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // draw line strip
        var opacity = 0.5f
        trackPaint.color = adjustAlphaForColor(Color.WHITE, opacity)

        var startIndex = 0

        var endIndex: Int
        var start: XYCoord
        var end: XYCoord

        // Joins every fifth point and clamps the last span to the final point: with lastIndex 11
        // the spans are 0-5, 5-10 and 10-11.
        while (startIndex < routePoints.lastIndex) {
            endIndex = min(startIndex + lineIndexStep, routePoints.lastIndex)
            start = routePoints[startIndex]
            end = routePoints[endIndex]
            lapBitmapCanvas.drawLine(start.x, start.y, end.x, end.y, trackPaint)
            startIndex += lineIndexStep
        }

        circlePaint.style = Paint.Style.STROKE
        circlePaint.color = Color.WHITE

        // Every circle first gets a white outline; selection states are filled over it below.
        lapDetailViewModel.customSegmentSelectionPoints.forEach {
            lapBitmapCanvas.drawCircle(
                it.scaledRouteX,
                it.scaledRouteY,
                selectionCircleRadius,
                circlePaint
            )
        }

        circlePaint.style = Paint.Style.FILL_AND_STROKE

        var tempBubble: CustomSegSelectionPoint
        // The start circle is filled green, circles strictly between start and end white, and the
        // end red. The touch logic keeps end above start, so the range below ascends.
        if (startIdx >= 0) {
            tempBubble = lapDetailViewModel.customSegmentSelectionPoints[startIdx]
            circlePaint.color = Color.GREEN
            lapBitmapCanvas.drawCircle(
                tempBubble.scaledRouteX,
                tempBubble.scaledRouteY,
                selectionCircleRadius,
                circlePaint
            )
        }

        if (endIdx >= 0) {
            for (i in (startIdx + 1) until endIdx) {
                tempBubble = lapDetailViewModel.customSegmentSelectionPoints[i]
                circlePaint.color = Color.WHITE
                lapBitmapCanvas.drawCircle(
                    tempBubble.scaledRouteX,
                    tempBubble.scaledRouteY,
                    selectionCircleRadius,
                    circlePaint
                )
            }

            tempBubble = lapDetailViewModel.customSegmentSelectionPoints[endIdx]
            circlePaint.color = Color.RED
            lapBitmapCanvas.drawCircle(
                tempBubble.scaledRouteX,
                tempBubble.scaledRouteY,
                selectionCircleRadius,
                circlePaint
            )
        }

        opacity = 0.7f
        trackPaint.color = adjustAlphaForColor(Color.WHITE, opacity)
        // The paint's alpha applies to the whole bitmap here, on top of the line's own 0.5 alpha;
        // matrix is the view's own transform.
        canvas.drawBitmap(lapBitmap, matrix, trackPaint)

        // Gates go straight onto the canvas after the bitmap, so they sit on top and skip the
        // bitmap alpha.
        trackGates?.let {
            it.startGate?.let { startGate ->
                drawStartFinishGate(canvas, startGate)
            }
            it.finishGate?.let { finishGate ->
                drawStartFinishGate(canvas, finishGate)
            }
        }
    }

    /**
     * ACTION_DOWN picks the circle nearest the finger, with no distance limit, and reads it
     * against the current selection. Example: with start 3 and no end, a tap on 5 sets end 5. With
     * start 3 and end 5, a tap on 7 starts over at 7. A tap on 3 again changes nothing.
     * ACTION_MOVE, once 500 ms have passed since the down, moves the end to the nearest circle
     * after the start. Returning true keeps the rest of the gesture's events arriving.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // check if a selection circle was pressed
                val testIndex = findNearestSelectionCircle(event)
                downTimeMS = System.currentTimeMillis()

                if (testIndex >= 0) {
                    // A finished selection, or a tap before the start, starts over with the tapped
                    // circle as start.
                    if (endIdx >= 0 || testIndex < startIdx) {
                        Timber.d("NZN_SEG_TOUCH: DOWN resetting customSegmentSelectionPointStartIndex $testIndex")
                        // reset
                        setIndices(testIndex, -1)
                        invalidate()
                    } else if (startIdx == -1) { // first selection
                        Timber.d("NZN_SEG_TOUCH: DOWN setting customSegmentSelectionPointStartIndex $testIndex")
                        setIndices(testIndex, -1)
                        invalidate()
                    } else if (testIndex > startIdx) {
                        Timber.d("NZN_SEG_TOUCH: DOWN setting customSegmentSelectionPointEndIndex $testIndex")
                        setIndices(startIdx, testIndex)
                        invalidate()
                    } else {
                        Timber.d("NZN_SEG_TOUCH: DOWN invalid customSegmentSelectionPointEndIndex")
                    }
                }

                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // need to calculate all again and see which one was nearest
                if (startIdx >= 0) {
                    // wait 500ms to prevent unintentional touches
                    if ((System.currentTimeMillis() - downTimeMS) > 500) {
                        // Only circles after the start count, so the end cannot move onto or
                        // before it.
                        val testIndex = findNearestSelectionCircle(event, startIdx)

                        if (testIndex >= 0) {
                            if (testIndex > startIdx) {
                                Timber.d("NZN_SEG_TOUCH: MOVE setting customSegmentSelectionPointEndIndex to testIndex $testIndex")
                                setIndices(startIdx, testIndex)
                                invalidate()
                            } else if (testIndex >= 0) {
                                Timber.d("NZN_SEG_TOUCH: MOVE setting customSegmentSelectionPointEndIndex to -1")
                                // reset
                                setIndices(startIdx, -1)
                                invalidate()
                            }
                        }
                    } else {
                        Timber.d("NZN_SEG_TOUCH: MOVE rejected for time delta")
                    }
                }
            }
        }

        return true
    }

    /**
     * Compares squared distances, and ties keep the lower index because the test is strict. Only
     * indices above afterCircleIndex count, and -1 comes back when none does, as with an empty
     * list.
     */
    private fun findNearestSelectionCircle(
        event: MotionEvent,
        afterCircleIndex: Int = -1
    ): Int {
        val x = event.x
        val y = event.y

        var testIndex = -1
        var minDistance = Float.MAX_VALUE

        lapDetailViewModel.customSegmentSelectionPoints.forEachIndexed { index, bubble ->
            if (index > afterCircleIndex) {
                val r = squareOfDistanceBetweenPoints(x, y, bubble.scaledRouteX, bubble.scaledRouteY)

                if (r < minDistance) {
                    minDistance = r
                    testIndex = index
                }
            }
        }

        return testIndex
    }

    fun setViewModels(
        viewModel: LapDetailViewModel,
        optionsViewModel: LapDetailOptionsViewModel
    ) {
        lapDetailViewModel = viewModel
        lapDetailOptionsViewModel = optionsViewModel
    }

    /**
     * Start and end live in LapDetailViewModel, with -1 meaning unset; these getters read them on
     * each use.
     */
    private val endIdx: Int
        get() = lapDetailViewModel.customSegmentSelectionPointEndIndex

    private fun getGateCenter(gate: PairXYCoord) = XYCoord((gate.start.x + gate.end.x) / 2f, (gate.start.y + gate.end.y) / 2f )

    private val startIdx: Int
        get() = lapDetailViewModel.customSegmentSelectionPointStartIndex

    /**
     * Writes both indices to the view model in one call.
     */
    private fun setIndices(startIdx: Int, endIdx: Int) {
        lapDetailViewModel.setCustomSegmentCircleIndices(startIdx, endIdx)
    }

    /**
     * Square of twice the buffered radius: the smallest squared gap between centres at which two
     * circles of that radius do not overlap.
     */
    private val minDistSquared = (bufferedSelectionCircleRadius * 2f) * (bufferedSelectionCircleRadius * 2f)

    /**
     * Squared distance, compared against squared thresholds so no square root is needed.
     */
    private fun squareOfDistanceBetweenPoints(ax: Float, ay: Float, bx: Float, by: Float) =
        ((by - ay) * (by - ay)) + (((bx - ax) * (bx - ax)))

    /**
     * Must be called before any draw with gates, since drawStartFinishGate reads this lateinit
     * icon.
     */
    fun setThemedStuff(startFinishBitmap: Bitmap) {
        this.startFinishBitmap = startFinishBitmap
    }
}
