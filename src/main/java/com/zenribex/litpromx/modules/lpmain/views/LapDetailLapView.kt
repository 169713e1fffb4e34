package com.zenribex.litpromx.modules.lpmain.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis
import com.zenribex.litpromx.modules.lpmain.models.TrackGates
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.GeometryUtils
import com.zenribex.litpromx.modules.lpmain.util.ImperialMetricConversions
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.lpmain.util.adjustAlphaForColor
import com.zenribex.litpromx.modules.lpmain.util.extendLineSegment
import com.zenribex.litpromx.modules.lpmain.viewmodels.HeatmapOption
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.SecondaryMetricsOption
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Responsible for drawing the Route
 * */

class LapDetailLapView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
	View(context, attrs, defStyleAttr) {
	// Cache
	@ColorInt
	private val colorMaxSpeed = ContextCompat.getColor(context, BubbleType.MaxSpeed.fillColorResId)
	private val colorMaxJump = ContextCompat.getColor(context, BubbleType.MaxJump.fillColorResId)
	private val colorMaxGs = ContextCompat.getColor(context, BubbleType.MaxGs.fillColorResId)
	private val colorTransWhite = ContextCompat.getColor(context, R.color.bubble_white)
	private val colorInfoBlue = ContextCompat.getColor(context, R.color.info_blue)
	private val colorShiftGreen = ContextCompat.getColor(context, R.color.ktm_green)
	private val colorShiftRed = ContextCompat.getColor(context, R.color.gg_red)
	private val mphUnits = context.getString(R.string.mph)
	private val kphUnits = context.getString(R.string.kph)
	private val feetUnits = context.getString(R.string.feet)
	private val meterUnits = context.getString(R.string.meters)
	private val gUnits = context.getString(R.string.gs)
	private var segmentIndex = -1
	private var segmentStartOffset = -1
	private var segmentEndOffset = -1
	private var segmentStartColor = Color.CYAN
	private lateinit var segmentMarkerStartColorFilter: PorterDuffColorFilter
	private val segmentMarkerEndColorFilter = PorterDuffColorFilter(
		adjustAlphaForColor(Color.BLACK, 0.8f), PorterDuff.Mode.SRC_IN
	)

	// Display density
	private val scale = resources.displayMetrics.density

	// Data utilized for rendering
	private var forcingRender = false
	private var isCompareLap = false

	var isRendered = false
	private var routePoints: List<XYCoord> = listOf()
	private var shiftPoints: List<Int> = listOf()
	private var lapAnalysis: LapAnalysis? = null
	private var maxHeatmapValue = 0f
	private var maxSecondaryMetricValue = 0f
	private var maxGs: Float = 0f
	private var localLapNum = -1
	private var primaryRiderIdx: Int? = null

	// ====================
	// = Rendering Config =
	// ====================
	// Default dimensions in pixels, scaled by the display density
	private var defaultTrackWidth = 3f * scale
	private val defaultBubbleRadius = 15f * scale
	private val defaultBubbleBorder = 2f * scale
	private val defaultValueTextSize = 11f * scale
	private val defaultUnitsTextSize = 9f * scale
	private val defaultUnitsOffsetY = 10f * scale
	private val defaultShiftPointRadius = 4f * scale
	private val segmentPaint = Paint()
	private val segmentMatrix = Matrix()
	private val segmentMarkerNormalBitmap: Bitmap
	private val segmentMarkerZoomedBitmap: Bitmap
	private val indexStep = 2
	private var heatmapHues: List<Float> = listOf()
	private lateinit var lapDetailViewModel: LapDetailViewModel
	private lateinit var lapDetailOptionsViewModel: LapDetailOptionsViewModel

	init {
		val bitmap = BitmapFactory.decodeResource(resources, R.drawable.segment_marker)
		val markerAspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
		// Markers are scaled to 12dp high with the source aspect ratio preserved. The zoomed
		// variant is half that size.
		val newHeight = (scale * 12f).roundToInt()
		val newWidth = (newHeight * markerAspectRatio).roundToInt()
		segmentMarkerNormalBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
		segmentMarkerZoomedBitmap =
			Bitmap.createScaledBitmap(bitmap, newWidth / 2, newHeight / 2, true)
	}

	// Paints
	private val paint = Paint().apply {
		isAntiAlias = true
		style = Paint.Style.STROKE
		strokeJoin = Paint.Join.ROUND
		strokeCap = Paint.Cap.SQUARE
	}

	private val paintHeatmapTrack = Paint().apply {
		isAntiAlias = true
		style = Paint.Style.STROKE
	}

	private val paintDistanceTrack = Paint().apply {
		isAntiAlias = true
		style = Paint.Style.STROKE
		color = colorInfoBlue
	}

	private val bubbleFillPaint = Paint().apply {
		isAntiAlias = true
		style = Paint.Style.FILL
	}

	private val shiftPointFillPaint = Paint().apply {
		isAntiAlias = true
		style = Paint.Style.FILL
	}

	private val bubbleBorderPaint = Paint().apply {
		isAntiAlias = true
		color = colorTransWhite
		style = Paint.Style.STROKE
	}

	private val bubbleTextPaint = TextPaint().apply {
		isAntiAlias = true
		textAlign = Paint.Align.CENTER
		color = Color.WHITE
	}

	private val secondaryMetricPaint = Paint().apply {
		isAntiAlias = true
		color = Color.GREEN
		style = Paint.Style.STROKE
	}

	// Paint for jump markers
	private val jumpPaint = Paint().apply {
		isAntiAlias = true
		color = Color.BLACK
		alpha = 75
		style = Paint.Style.STROKE
	}

	private lateinit var lapBitmap: Bitmap

	/**
	 * The bubble distance from the route is one zoom-aware bubble radius plus the current track
	 * width.
	 */
	private val dynamicBubbleTrackShift get(): Float = getZoomAwareDim(defaultBubbleRadius) + dynamicTrackWidth
	private val dynamicTrackWidth get(): Float {
		var baseWidth = if (isZoomed()) defaultTrackWidth / 2f else defaultTrackWidth
		return if (isCompareLap) baseWidth/2f else baseWidth
	}
	private val gearPositionHues: List<Float> = listOf(
		0.0f,
		0.2f,
		0.4f,
		0.6f,
		0.8f,
		1.0f
	)

	data class Jump(
		val jumpStartIndex: Int, val jumpEndIndex: Int, val distance: Float?
	)

	/**
	 * Finds each run of consecutive in-air airtime samples and draws a straight line from its
	 * first to its last route point, on the canvas passed in.
	 */
	private fun drawJumpMarkers(canvas: Canvas, analysis: LapAnalysis) {
		// adjust strokeWidth
		jumpPaint.strokeWidth = if (isZoomed()) dynamicTrackWidth * 6f else dynamicTrackWidth * 4f
		val airtimeList = analysis.airtime.data
		// Prepare Data Jump to hold the start/end index of each jump and the distance of jump)
		val jumps = mutableListOf<Jump>()
		// Helper map to find which jump index each point belongs to
		val pointToJumpMap = mutableMapOf<Int, Int>()

		var i = 0
		// Iterate through data identifying airtime jumps
		while (i < airtimeList.size) {
			// Start of a new jump
			if (airtimeList[i].in_air == 1) {
				val jumpStart = i
				// Walk back to true start of jump
				var actualStart = jumpStart
				while (actualStart > 0 && airtimeList[actualStart - 1].in_air == 1) {
					actualStart--;
				}
				// Walk forward to true end of jump
				var actualEnd = i
				// Extends to the last consecutive in-air sample. Stopping at the final index keeps
				// actualEnd + 1 in bounds.
				while (actualEnd < airtimeList.size - 1 && airtimeList[actualEnd + 1].in_air == 1) {
					actualEnd++
				}

				// The jump's distance is read from the last sample of the run. For in_air 0,1,1,0
				// the jump spans 1..2 and uses sample 2's distance.
				val jumpData = airtimeList[actualEnd];

				// Identity new jump and it's distance info
				val newJump = Jump(
					actualStart, actualEnd, distance = jumpData.distance
				)
				jumps.add(newJump)

				// Map each point of the jump to its jump number
				val currentJumpIndex = jumps.size
				for (j in actualStart..actualEnd) {
					pointToJumpMap[j] = currentJumpIndex
				}

				// Mark i past the entire jump and continue iteration
				i = actualEnd
			}

			// After i = actualEnd, this step resumes scanning at the first sample after the jump,
			// so a run is never counted twice.
			i++
		}

		val maxPointIndex = routePoints.size

		// Draw a line from the start to the end of each jump
		jumps.forEach { jump ->
			val startIndex = jump.jumpStartIndex
			val endIndex = jump.jumpEndIndex

			// Airtime indexes are used directly as route indexes, so the airtime list must line up
			// with routePoints. An index past the route end throws.
			val startPoint = routePoints[startIndex]
			val endPoint = routePoints[endIndex]

			canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, jumpPaint)
		}
	}

	// Maps each data point of the analysis to a hue for the selected heatmap option
	// IMPORTANT!!! This returns Hue - Not the Color!
	private fun generateHeatmapHuesGradientMap(
		analysis: LapAnalysis?
	): List<Float> {
		// make sure we have analysis data loaded
		if (analysis == null) return listOf()

		val hues = mutableListOf<Float>()
		// Speeds at or below 1 collapse to the bottom of the hue range. Other options floor at 0.
		val minValue = if (lapDetailOptionsViewModel.heatmapOption == HeatmapOption.Speed) 1f else 0f

		for (point in analysis.data) {
			val hue = when (lapDetailOptionsViewModel.heatmapOption) {
				// With no heatmap, the maximum is 1 and the minimum 0, so the primary lap scales
				// to 0.27 * 360 + 0.03 ≈ 97.2° and a compare lap to 0.03°. The two laps get
				// different solid hues.
				HeatmapOption.None -> if (isCompareLap) 0f else 1f
				HeatmapOption.Speed -> {
					point.speed
				}

				HeatmapOption.Accel -> {
					max(0f, point.ADf)
				}

				HeatmapOption.Decel -> {
					max(0f, point.ADf * -1f)
				}

				HeatmapOption.Gear -> {
					// Hue fraction from the gear position, 0f to 1f
					val colorHueGearPosIndex = (point.GEARP ?: 0).coerceIn(gearPositionHues.indices)
					gearPositionHues[colorHueGearPosIndex] * 360
				}
			}

			// Gear position gets selected via conversion map
			if (lapDetailOptionsViewModel.heatmapOption != HeatmapOption.Gear) {
				// Clamps the value into [minValue, maxHeatmapValue] before scaling.
				val magnitude = if (hue > minValue) {
					if (hue > maxHeatmapValue) {
						// Set max color if we have max value
						maxHeatmapValue
					} else {
						hue
					}
				} else {
					minValue
				}

				// Scale the value into the hue range
				val safeHueProgress = (magnitude - minValue) * 0.27f / (maxHeatmapValue - minValue)
				// Add a small offset to the hue
				val hueOffset = 0.03f
				// Values map onto roughly 0.03°–97.2°. For example, speed 30 with max 60 gives (30
				// - 1) * 0.27 / 59 ≈ 0.133, which is about 47.8°.
				val hueValue: Float = safeHueProgress * 360 + hueOffset
				hues.add(hueValue)
			} else {
				hues.add(hue)
			}
		}

		return hues.toList()
	}

	// ================
	// = HELPER FUNCS =
	// ================
	private fun calcAngle(p1: XYCoord, p2: XYCoord) =
		Math.toDegrees(atan2(p2.x.toDouble() - p1.x, p1.y.toDouble() - p2.y))

	private fun isIndexInRange(i: Int): Boolean {
		// A negative selected segment index means nothing is selected, so every index is full
		// opacity. Otherwise the range is inclusive from the start offset to endOffset -
		// indexStep. Each piece spans i..i+indexStep, so the last bright piece ends at the end
		// offset. With start 10 and end 20, i runs 10..18.
		return (lapDetailViewModel.selectedSegmentIndex < 0
				|| (i >= lapDetailViewModel.selectedSegmentStartOffset
				&& i <= lapDetailViewModel.selectedSegmentEndOffset - indexStep))
	}

	@ColorInt
	fun heatmapColorAtTrackIndex(trackIndex: Int): Int {
		// heatmapHues is indexed by analysis data index, so trackIndex must be below the analysis
		// data size.
		return Color.HSVToColor(floatArrayOf(heatmapHues[trackIndex], 1f, 1f))
	}

	private fun getSecondaryMetricSegmentLength(i: Int): Float {
		val point = lapAnalysis!!.data[i]
		// The full tick length is 12dp, halved when zoomed and scaled by 0.75 on a compare lap.
		val minSize = getZoomAwareDim((6f * 2f) * scale)
		var segLen = 0f
		when (lapDetailOptionsViewModel.secondaryMetricOption) {
			SecondaryMetricsOption.None -> segLen = 0f
			SecondaryMetricsOption.Accel -> {
				// Tick length is proportional to this point's value over the lap maximum.
				segLen = max(0f, point.ADf).let { minSize * (it / maxSecondaryMetricValue) }
			}

			SecondaryMetricsOption.Decel -> {
				segLen = max(0f, point.ADf * -1f).let { minSize * (it / maxSecondaryMetricValue) }
			}

			SecondaryMetricsOption.Coast -> {
				segLen = if (point.ADf < 0) (minSize * (maxSecondaryMetricValue - (max(
					0f, point.ADf * -1f
				) / maxSecondaryMetricValue))) else 0f
			}
		}

		return segLen
	}

	private fun drawSecondaryMetric(canvas: Canvas) {
		// Create route segmented into lines using skip
		// Offset of the metric lines from the track center
		val offsetFromRouteTranslationY = (dynamicTrackWidth / 2) + getZoomAwareDim(2f * scale)
		// Draws a tick at every second point, oriented by the next adjacent point rather than the
		// next stepped one.
		for (i in 0 until routePoints.lastIndex step indexStep) {
			val startPt = routePoints[i]
			val endPt = routePoints[min(routePoints.lastIndex, i + 1)]
			// A zero length is replaced by 2 so every sampled point still shows a short tick.
			val perpendicularLine = GeometryUtils.calculatePerpendicularLine(
				startPt,
				endPt,
				offsetFromRouteTranslationY,
				if (getSecondaryMetricSegmentLength(i) == 0f) 2f else getSecondaryMetricSegmentLength(
					i
				),
				invert = !isCompareLap
			)

			// Set opacity based on index range
			val alphaPercent: Float = if (isIndexInRange(i)) 1f else 0.3f
			val baseHSV = Color.HSVToColor(floatArrayOf(heatmapHues[i], 1f, 1f))

			secondaryMetricPaint.color = adjustAlphaForColor(baseHSV, alphaPercent)
			secondaryMetricPaint.strokeWidth =
				max(min(perpendicularLine.pointGap * 0.8f, 0.6f * offsetFromRouteTranslationY), scale * 1f)
			canvas.drawLine(
				perpendicularLine.startPoint.x,
				perpendicularLine.startPoint.y,
				perpendicularLine.endPoint.x,
				perpendicularLine.endPoint.y,
				secondaryMetricPaint
			)
		}
	}

	// ================
	// = MAIN DRAWING =
	// ================
	/**
	 * Draws the heatmap line based on data from our analysis
	 */
	private fun drawHeatmapTrack(canvas: Canvas) {
		paintHeatmapTrack.strokeWidth = dynamicTrackWidth

		for (i in 0 until routePoints.lastIndex step indexStep) {
			// The last piece is clamped to the final point, so a route with an odd point count
			// still reaches its end.
			val endPtIndex = min(i + indexStep, routePoints.lastIndex)
			val startPt = routePoints[i]
			val endPt = routePoints[endPtIndex]

			// Extend each line 1.4x so neighbouring lines overlap
			// Points outside the selected segment are dimmed
			val extendedEndPt = extendLineSegment(startPt, endPt, 1.4f)
			val alphaPercent: Float = if (isIndexInRange(i)) 1f else 0.3f
			// A new gradient is built for each piece so colour blends from this point's hue to the
			// next one's.
			paintHeatmapTrack.shader = LinearGradient(
				startPt.x,
				startPt.y,
				extendedEndPt.x,
				extendedEndPt.y,
				adjustAlphaForColor(heatmapColorAtTrackIndex(i), alphaPercent),
				adjustAlphaForColor(heatmapColorAtTrackIndex(endPtIndex), alphaPercent),
				Shader.TileMode.CLAMP
			)

			canvas.drawLine(startPt.x, startPt.y, extendedEndPt.x, extendedEndPt.y, paintHeatmapTrack)
		}
	}

	private fun drawDistanceTrack(canvas: Canvas) {
		if (!isCompareLap && primaryRiderIdx != null) {
			paintDistanceTrack.strokeWidth = dynamicTrackWidth * 1.5f

			// Only draw up to the distance traveled Marker
			val numIterations = min(routePoints.lastIndex, primaryRiderIdx!!)
			// The track stops at the primary rider's index, or at the route end if that comes
			// first.
			for (i in 0 until numIterations step indexStep) {
				val endPtIndex = min(i + indexStep, routePoints.lastIndex)
				val startPt = routePoints[i]
				val extendedEndPt = extendLineSegment(startPt, routePoints[endPtIndex], 1.4f)

				canvas.drawLine(
					startPt.x, startPt.y,
					extendedEndPt.x, extendedEndPt.y,
					paintDistanceTrack
				)
			}
		}
	}

	private fun findSecondaryMetricMaxValue(analysis: LapAnalysis?): Float {
		Timber.d("NZN_LPLapCompareView finding Max Secondary Metric Value")
		// Default when there is no value to base the scale on
		var metricMaxValue = 1.0f
		if (analysis == null) return metricMaxValue
		val option = lapDetailOptionsViewModel.secondaryMetricOption
		when (option) {
			SecondaryMetricsOption.None, SecondaryMetricsOption.Coast -> {}
			SecondaryMetricsOption.Accel -> {
				metricMaxValue = analysis.maxAcelFactor
			}

			SecondaryMetricsOption.Decel -> {
				// The decel factor is negated so the scale maximum is a positive magnitude, which
				// matches the negated aDf used when drawing.
				metricMaxValue = analysis.maxDecelFactor * -1f
			}
		}
		return metricMaxValue
	}

	private fun findHeatmapMaxValue(analysis: LapAnalysis?): Float {
		Timber.d("NZN_LPLapCompareView finding Max Heatmap Value")
		// Default when there is no value to base the scale on
		var heatmapMaxValue = 1.0f

		if (analysis == null) {
			return heatmapMaxValue
		}

		when (lapDetailOptionsViewModel.heatmapOption) {
			HeatmapOption.None -> {}
			HeatmapOption.Speed -> {
				heatmapMaxValue = analysis.maxSpeed
			}

			HeatmapOption.Accel -> {
				heatmapMaxValue = analysis.maxAcelFactor
			}

			HeatmapOption.Decel -> {
				heatmapMaxValue = analysis.maxDecelFactor * -1f
			}

			HeatmapOption.Gear -> {
				// maxOf throws on empty data.
				heatmapMaxValue = analysis.data.maxOf { it.GEARP ?: 0 }.toFloat()
			}
		}

		return heatmapMaxValue
	}

	/**
	 * Places a segment start and end bitmaps on the map for the route location
	 */
	private fun drawSegmentMarker(canvas: Canvas, isStartMarker: Boolean, indexInRoutePoints: Int) {
		// Clamp the index to the route points
		val safeIndex = min(indexInRoutePoints, routePoints.lastIndex)
		val anchor = routePoints[safeIndex]
		// The heading is sampled 4 points ahead, or 4 points behind near the route end, so the
		// lookup stays inside the list.
		val angleIndex = if (safeIndex + 4 >= routePoints.lastIndex) {
			safeIndex - 4
		} else {
			safeIndex + 4
		}
		val arrowAngle = calcAngle(anchor, routePoints[angleIndex]).toFloat()

		val markerToDraw =
			if (isZoomed()) segmentMarkerZoomedBitmap else segmentMarkerNormalBitmap
		// Shift the marker so it is anchored on the route point
		val xOffset = markerToDraw.height * 1.5f
		val yOffset = markerToDraw.height.toFloat() / 2
		val left = anchor.x - xOffset
		val top = anchor.y - yOffset

		// Tint the marker differently for segment start and end
		segmentPaint.colorFilter =
			if (isStartMarker) {
				segmentMarkerStartColorFilter
			} else {
				segmentMarkerEndColorFilter
			}

		// Clear and build new matrix
		segmentMatrix.reset()
		// PreConcat order is logical order
		segmentMatrix.preTranslate(left, top)
		// With pre-concatenation, the rotation about (xOffset, yOffset) in bitmap space happens
		// before the translation. The bitmap turns around the point that ends up on the anchor.
		segmentMatrix.preRotate(arrowAngle, xOffset, yOffset)
		// Render
		canvas.drawBitmap(markerToDraw, segmentMatrix, segmentPaint)
	}

	/**
	 * Draws a max value bubble beside the track
	 */
	private fun drawMaxBubble(canvas: Canvas, bubbleType: BubbleType, anchorIndex: Int) {
		@ColorInt val fillColor = when (bubbleType) {
			BubbleType.MaxSpeed -> colorMaxSpeed
			BubbleType.MaxJump -> colorMaxJump
			BubbleType.MaxGs -> colorMaxGs
		}
		val anchorPoint = routePoints[anchorIndex]
		val secondPt = routePoints[min(routePoints.lastIndex, anchorIndex + 4)]
		// The bubble sits half of (shift + radius) to the side of the route, on the opposite side
		// for compare laps.
		val perpendicularLine = GeometryUtils.calculatePerpendicularLine(
			anchorPoint,
			secondPt,
			(dynamicBubbleTrackShift + getZoomAwareDim(defaultBubbleRadius)) / 2f,
			5f,
			invert = !isCompareLap
		)
		val shiftedX = perpendicularLine.startPoint.x
		val shiftedY = perpendicularLine.startPoint.y

		bubbleFillPaint.color = fillColor
		bubbleBorderPaint.strokeWidth = getZoomAwareDim(defaultBubbleBorder)
		canvas.drawCircle(shiftedX, shiftedY, getZoomAwareDim(defaultBubbleRadius), bubbleFillPaint)
		canvas.drawCircle(
			shiftedX, shiftedY, getZoomAwareDim(defaultBubbleRadius), bubbleBorderPaint
		)

		val valueText = when (bubbleType) {
			BubbleType.MaxSpeed -> {
				val displayValue = lapAnalysis!!.maxSpeed
				// maxSpeed is in mph and is converted only for metric display.
				if (LPSessionManager.unitTypeIsImperial) displayValue.roundToInt().toString()
				else ImperialMetricConversions.mphToKph(displayValue).roundToInt().toString()
			}
			BubbleType.MaxJump -> {
				// The jump distance is in feet and is converted only for metric display.
				val displayValue = lapAnalysis!!.airtime.max_jump_distance
				if (LPSessionManager.unitTypeIsImperial) displayValue.roundToInt().toString()
				else ImperialMetricConversions.feetToMeterNoDecimal(displayValue)
			}
			BubbleType.MaxGs -> Rounding.roundToOneDecimalReturnString(maxGs, true)
		}
		bubbleTextPaint.textSize = getZoomAwareDim(defaultValueTextSize)
		canvas.drawText(valueText, shiftedX, shiftedY, bubbleTextPaint)

		val textUnit = when (bubbleType) {
			BubbleType.MaxSpeed -> if (LPSessionManager.unitTypeIsImperial) mphUnits else kphUnits
			BubbleType.MaxJump -> if (LPSessionManager.unitTypeIsImperial) feetUnits else meterUnits
			BubbleType.MaxGs -> gUnits
		}
		bubbleTextPaint.textSize = getZoomAwareDim(defaultUnitsTextSize)
		canvas.drawText(
			textUnit, shiftedX, shiftedY + getZoomAwareDim(defaultUnitsOffsetY), bubbleTextPaint
		)
	}

	private fun getZoomAwareDim(dim: Float): Float {
		// Zooming halves a size and compare laps scale it by 0.75. A 15dp radius at density 2 is
		// 30px, which becomes 30 / 2 * 0.75 = 11.25px zoomed on a compare lap.
		var zoomAwareDim = dim / (if (isZoomed()) 2f else 1f)
		zoomAwareDim = if (isCompareLap) zoomAwareDim * 0.75f else zoomAwareDim
		return zoomAwareDim
	}

	fun isZoomed(): Boolean {
		return lapDetailViewModel.isZoomed
	}

	// ====================
	// = PUBLIC INTERFACE =
	// ====================
	/**
	 * Flagged to force render only once even if isNotVisible will block subsequent renders.
	 */
	fun forceRenderOnce() {
		forcingRender = true
		invalidate()
	}

	fun getShouldBeDrawn(): Boolean {
		// The parent must be a View. A compare lap is hidden once its parent's x passes 90% of
		// this view's width.
		if (isCompareLap && (this.parent as View).x > this.width * .9f) {
			// A compare lap whose container has moved out of view is not drawn.
			return false
		}
		return !isCompareLap || localLapNum == lapDetailViewModel.selectedCompareLapNum
	}

	/**
	 * Initialise the view with the data maps that this view needs
	 */
	fun initView(
		localLapNum: Int,
		_routePoints: List<XYCoord>,
		_shiftPoints: List<Int>,
		_lapAnalysis: LapAnalysis,
		_segmentMidpointList: List<XYCoord>,
		_trackGates: TrackGates,
		isCompareLap: Boolean
	) {
		// Cache
		this.segmentStartColor =
			if (lapDetailOptionsViewModel.isKTM) KTMThemeHelper.primaryThemeColorAlphad else adjustAlphaForColor(
				ContextCompat.getColor(context, R.color.red),
				0.8f
			)
		// This must be assigned before any onDraw that draws segment markers.
		segmentMarkerStartColorFilter =
			PorterDuffColorFilter(segmentStartColor, PorterDuff.Mode.SRC_IN)

		this.localLapNum = localLapNum
		this.isCompareLap = isCompareLap
		routePoints = _routePoints
		shiftPoints = _shiftPoints
		lapAnalysis = _lapAnalysis
		// Both maxima must be set before the hues are generated, because hue scaling reads
		// maxHeatmapValue. setViewModels must run before this method.
		maxHeatmapValue = findHeatmapMaxValue(_lapAnalysis)
		maxSecondaryMetricValue = findSecondaryMetricMaxValue(_lapAnalysis)
		heatmapHues = generateHeatmapHuesGradientMap(_lapAnalysis)
		// maxOf throws if the analysis has no data points.
		maxGs = _lapAnalysis.data.maxOf { it.accelMag }
		// The offscreen layer is sized to the compare container, not to this view.
		lapBitmap = Bitmap.createBitmap(
			lapDetailViewModel.compareLapContainerWidth,
			lapDetailViewModel.compareLapContainerHeight,
			Bitmap.Config.ARGB_8888
		)

		lapDetailViewModel.segmentMidpointList = _segmentMidpointList
		lapDetailViewModel.trackGates = _trackGates

		if (this.isCompareLap) {
			shiftPointFillPaint.color = colorShiftRed
		} else {
			shiftPointFillPaint.color = colorShiftGreen
		}

		if (getShouldBeDrawn()) {
			invalidate()
		}
	}

	/**
	 * Redraws when the primary rider index for the distance track changes
	 */
	fun invalidateDistanceTrackIfNecessary(primaryRiderIdx: Int?) {
		// Skips the redraw when the index is unchanged.
		if (primaryRiderIdx == this.primaryRiderIdx) {
			return
		}
		this.primaryRiderIdx = primaryRiderIdx
		invalidate()
	}

	fun invalidateHeatmap() {
		// Find new maxValue for this option and update tint map that dictates render colors
		maxHeatmapValue = findHeatmapMaxValue(lapAnalysis)
		heatmapHues = generateHeatmapHuesGradientMap(lapAnalysis)
		// Redraw based on updates
		invalidate()
	}

	fun invalidateSecondaryMetric() {
		// Find new maxValue for this option
		maxSecondaryMetricValue = findSecondaryMetricMaxValue(lapAnalysis)
		invalidate()
	}

	@SuppressLint("DrawAllocation")
	override fun onDraw(canvas: Canvas) {
		if (routePoints.isEmpty() || lapAnalysis == null) {
			return
		}

		if (!forcingRender && !getShouldBeDrawn()) {
			return
		}
		isRendered = true
		Timber.d("NZN_LPLapCompareView onDraw()")

		// The heatmap, distance and secondary-metric layers are drawn into lapBitmap, then blitted
		// onto the view.
		val storedCanvas = Canvas(lapBitmap)

		// Remove previous drawing from cache
		storedCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)


		if (lapDetailOptionsViewModel.secondaryMetricOption != SecondaryMetricsOption.None) {
			drawSecondaryMetric(storedCanvas)
		}

		// Draw on main canvas for the view
		lapAnalysis?.let { drawJumpMarkers(canvas, it) }

		drawHeatmapTrack(storedCanvas)

		drawDistanceTrack(storedCanvas)

		// Draw the cached bitmap onto the view
		paint.strokeWidth = dynamicTrackWidth
		canvas.drawBitmap(lapBitmap, matrix, paint)

		lapAnalysis?.let { analysis ->
			// Max G Force
			// Find and draw where Max G Force is achieved
			if (maxGs > 0f) {
				// This is an exact float match against the value taken from the same list, so it
				// finds the first point holding the maximum.
				val indexOfMaxGForce = analysis.data.indexOfFirst { it.accelMag == maxGs }
				drawMaxBubble(canvas, BubbleType.MaxGs, indexOfMaxGForce)
			}

			// Max Jump Distance
			if (analysis.airtime.max_jump_distance > 0f) {
				// max_jump_distance_offset is used when present, otherwise biggest_air_offset.
				drawMaxBubble(canvas, BubbleType.MaxJump, analysis.airtime.max_jump_distance_offset ?: analysis.airtime.biggest_air_offset)
			}

			// Max Speed
			drawMaxBubble(canvas, BubbleType.MaxSpeed, analysis.maxSpeedOffset)
		}

		// Draw Shift points
		shiftPoints.forEach {
			val xy = routePoints[it]
			canvas.drawCircle(
				xy.x, xy.y, getZoomAwareDim(defaultShiftPointRadius), shiftPointFillPaint
			)
		}

		// Segment Selection Markers should always be drawn over other elements
		if (segmentIndex >= 0) {
			// segmentStartOffset and segmentEndOffset are clamped to the route end inside
			// drawSegmentMarker.
			drawSegmentMarker(canvas, isStartMarker = true, segmentStartOffset)
			drawSegmentMarker(canvas, isStartMarker = false, segmentEndOffset)
		}
	}

	/**
	 * Sets the view model instances that the fragment created.
	 */
	fun setViewModels(
		viewModel: LapDetailViewModel,
		optionsViewModel: LapDetailOptionsViewModel
	) {
		this.lapDetailViewModel = viewModel
		this.lapDetailOptionsViewModel = optionsViewModel
	}

	/**
	 * Stores the selected segment and its route offsets.
	 */
	fun setSegmentInfo(
		segmentIndex: Int, segmentStartOffset: Int, segmentEndOffset: Int
	) {
		// This only stores the values. The caller must invalidate for the markers to appear.
		this.segmentIndex = segmentIndex
		this.segmentStartOffset = segmentStartOffset
		this.segmentEndOffset = segmentEndOffset
	}

	// ==========
	// = CONST =
	// ==========
	companion object {
		// Ranges for H and V
		const val H_MIN = 0.03f
		const val H_MAX = 0.30f
		const val V_MIN = 1.0f
	}
}
