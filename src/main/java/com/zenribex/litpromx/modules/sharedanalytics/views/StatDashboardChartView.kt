package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zenribex.litpromx.modules.lpmain.models.DraggableDataMode
import com.zenribex.litpromx.modules.lpmain.models.LapDataPoint
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import timber.log.Timber

class StatDashboardChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(
    context,
    attrs,
    defStyleAttr,
) {

    private lateinit var lapDetailViewModel: LapDetailViewModel
    private lateinit var lapDetailOptionsViewModel: LapDetailOptionsViewModel

    private val scale = resources.displayMetrics.density
    private var lineStrokeWidth: Float = 1.5f * scale

    private val primaryPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = lineStrokeWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val comparePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        // Dashes are 3 dp on and 3 dp off.
        pathEffect = DashPathEffect(floatArrayOf(3f * scale, 3f * scale), 0f)
        strokeWidth = lineStrokeWidth
    }
    private val circlePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
    }
    private val path = Path()

    /**
     * Free space (in dp-scaled pixels) left at the top and bottom of the chart.
     */
    private val verticalChartBuffer = 9f * scale

    /**
     * Horizontal pixels per data point.
     */
    private val xPixelsPerPointPrimary = 1.2f * scale

    /**
     * Primary/compare data for Mode1/Mode2
     */
    private var mode1PrimaryValues: List<Float>? = null
    private var mode1CompareValues: List<Float>? = null
    private var mode2PrimaryValues: List<Float>? = null
    private var mode2CompareValues: List<Float>? = null

    /**
     * Chart data for Mode1/Mode2
     */
    private lateinit var mode1ChartData: ChartData
    /**
     * mode1ChartData is read only while mode1 values exist, and both are first set by
     * updateDataOrMode with modesOrCompareChanged true.
     */
    private var mode2ChartData: ChartData? = null

    /** Number of indices in half of the visible width */
    private var indicesInHalfViewport = 0

    /** The center index we consider “focused.” */
    private var focusedIndex = 0

    /** Range cached from onDraw(). */
    private var effectiveLeftIndex = 0
    private var effectiveRightIndex = 0

    /**
     * Vertical pixels per unit of value, set before drawing each mode.
     */
    private var yPixelsPerScaleValue = 0f

    private fun drawDataPoint(
        canvas: Canvas,
        focusedIsPrimary: Boolean,
        isMode1: Boolean,
        values: List<Float>,
    ) {
        // Support position sync
        val focusedPrimaryIndex = lapDetailViewModel.focusedPrimaryIndex
        val positionSyncPointIndex: Int? = lapDetailViewModel.positionSyncPointIndex
        val primaryIndexValue = if (focusedIsPrimary) {
            focusedPrimaryIndex
        } else {
            if (lapDetailViewModel.isSyncByPosition) {
                focusedPrimaryIndex
            } else {
                // The sync point index is not present if not synced, so the compare dot follows the focused index.
                focusedPrimaryIndex
            }
        }

        // If the focused index is past the end of this list, the dot sits on the last point.
        val index = min(values.lastIndex, primaryIndexValue) // cap to last index
        val compareIndexValue = if (focusedIsPrimary) {
            index
        } else {
            if (lapDetailViewModel.isSyncByPosition) {
                // Under position sync the compare dot shows the sync point, which onDraw's
                // indexOffset places at the center.
                positionSyncPointIndex!!
            } else {
                index
            }
        }
        val value = values[compareIndexValue]
        val chart = if (isMode1) mode1ChartData else mode2ChartData!!
        val y = verticalChartBuffer + yPixelsPerScaleValue * (value - chart.minValue)
        // Scale radius: primary point gets a factor of 4, non-primary 3.
        val radiusFactor = if (focusedIsPrimary) 4f else 3f
        val radius = radiusFactor * scale

        // The previous call left the style as STROKE, so it is reset to FILL before the filled
        // circle.
        circlePaint.style = Paint.Style.FILL
        circlePaint.color = chart.chipColor
        circlePaint.strokeWidth = 0.1f * radius

        var focusPointX = (canvas.width * 0.5f)
        // Moves the dot left by the index gap so it stays on the line's end. For example, focused
        // 1000 and last index 900 give x = width / 2 - 100 * xPixelsPerPointPrimary.
        if (index != focusedPrimaryIndex) {
            // Shift the X when the drawn index differs from the focused index.
            val difference = focusedPrimaryIndex - index
            focusPointX -= difference * xPixelsPerPointPrimary
        }

        canvas.drawCircle(focusPointX, y, radius, circlePaint)
        // Draws a white outline over the filled circle at the same radius.
        circlePaint.style = Paint.Style.STROKE
        circlePaint.color = Color.WHITE
        canvas.drawCircle(focusPointX, y, radius, circlePaint)
    }

    /**
     * Transform values (indexed from leftIndex..rightIndex) into a path.
     * We compute y so that minValue in the data maps to (top + verticalBuffer),
     * and maxValue maps to (top + h - verticalBuffer).
     */
    private fun graphToPath(
        values: List<Float>,
        chart: ChartData,
        indexOffset: Int = 0,
    ) {
        // The single shared path is rebuilt on each call, so every caller must draw it before the
        // next graphToPath call.
        path.reset()
        // x starts at 0 for effectiveLeftIndex and advances even over missing indices. This keeps
        // the focused index near width / 2 (150 * 3.6 = 540 in the example above) and leaves data
        // that starts late offset to the right.
        var pointX = 0f
        var isFirstPoint = true
        (effectiveLeftIndex - indexOffset..effectiveRightIndex - indexOffset).forEach { i ->
            // Draw only those that exist in the dataset
            if (i >= 0 && i <= values.lastIndex) {
                val y = verticalChartBuffer + yPixelsPerScaleValue * (values[i] - chart.minValue)
                if (isFirstPoint) {
                    path.moveTo(pointX, y)
                    isFirstPoint = false
                } else {
                    path.lineTo(pointX, y)
                }
            }
            // We simply advance pointX by xPixelsPerPointPrimary,
            // regardless of whether values[i] existed or not.
            pointX += xPixelsPerPointPrimary
        }
    }

    /**
     * These modes use fixed bounds so the axis does not move with the data. Other modes take the
     * data maximum, and maxOf throws NoSuchElementException on an empty list.
     */
    private fun List<Float>.maxValueForDataMode(mode: DraggableDataMode): Float {
        return when (mode) {
            DraggableDataMode.GearPos -> 5f
            DraggableDataMode.MapSwitchMode -> 2f
            DraggableDataMode.TractionControl -> 7f
            else -> maxOf { it }
        }
    }

    /**
     * minOf in the else branch throws on an empty list, like maxOf above.
     */
    private fun List<Float>.minValueForDataMode(mode: DraggableDataMode): Float {
        return when (mode) {
            DraggableDataMode.GearPos, DraggableDataMode.MapSwitchMode -> 0f
            DraggableDataMode.TractionControl -> -1f
            else -> minOf { it }
        }
    }

    /**
     * Produces one value per lap point, so list indices match point indices.
     */
    private fun Array<LapDataPoint>.valueListForMode(mode: DraggableDataMode): List<Float> {
        return map { point -> mode.graphableFloatValue(point) }
    }

    override fun onDraw(canvas: Canvas) {
        val focusedPrimaryIndex = lapDetailViewModel.focusedPrimaryIndex
        // Support position sync
        val indexOffset = if (lapDetailViewModel.isSyncByPosition) {
            // Shifts compare indices so the compare sync point lands at the center. For example,
            // focused 500 and sync point 320 give an offset of 180, so compare index 320 is drawn
            // where primary index 500 is.
            focusedPrimaryIndex - (lapDetailViewModel.positionSyncPointIndex ?: 0)
        } else {
            0
        }

        // For example, a width of 1080 px at density 3 gives 3.6 px per point, so 540 / 3.6 = 150
        // indices on each side of the focused index.
        indicesInHalfViewport = (width * 0.5f / xPixelsPerPointPrimary).roundToInt()

        focusedIndex = lapDetailViewModel.focusedPrimaryIndex

        effectiveLeftIndex = focusedIndex - indicesInHalfViewport
        effectiveRightIndex = focusedIndex + indicesInHalfViewport

        // Before any scaling, let's set yPixelsPerScaleValue for Mode1/Mode2 if needed
        // so that we can do a correct y conversion. We'll do that each time we render each chart.

        // Move the canvas for a bottom-left zero display
        canvas.save() // Save the canvas state for later restore
        // Flipping around the view's center puts y = 0 at the bottom edge, so larger values are
        // drawn higher and minValue sits verticalChartBuffer above the bottom.
        canvas.scale(1f, -1f, width / 2f, height / 2f) // Flip vertically

        // MODE1 DATA
        mode1PrimaryValues?.let { mode1Primary ->
            // Update Y scale for mode1
            yPixelsPerScaleValue = if (mode1ChartData.valueRange > 0f) {
                // A zero range (all values equal) gives a scale of 0 instead of dividing by zero,
                // so the line sits flat at the bottom buffer.
                getChartHeight().toFloat() / mode1ChartData.valueRange
            } else {
                0f
            }

            // Primary path
            graphToPath(
                values = mode1Primary,
                chart = mode1ChartData,
            )
            primaryPaint.color = mode1ChartData.chipColor
            canvas.drawPath(path, primaryPaint)
        }
        mode1CompareValues?.let { mode1Compare ->
            // Compare path
            graphToPath(
                values = mode1Compare,
                chart = mode1ChartData,
                indexOffset = indexOffset,
            )
            comparePaint.color = mode1ChartData.chipColor
            canvas.drawPath(path, comparePaint)
        }

        // MODE2 DATA
        mode2PrimaryValues?.let { mode2Primary ->
            // Update Y scale for mode2
            val mode2Chart = mode2ChartData!!
            yPixelsPerScaleValue = if (mode2Chart.valueRange > 0f) {
                getChartHeight().toFloat() / mode2Chart.valueRange
            } else {
                0f
            }

            // Primary path
            graphToPath(
                values = mode2Primary,
                chart = mode2Chart,
            )
            primaryPaint.color = mode2Chart.chipColor
            canvas.drawPath(path, primaryPaint)
        }
        mode2CompareValues?.let { mode2Compare ->
            // Compare path
            val mode2Chart = mode2ChartData!!
            graphToPath(
                values = mode2Compare,
                chart = mode2Chart,
                indexOffset = indexOffset,
            )
            comparePaint.color = mode2Chart.chipColor
            canvas.drawPath(path, comparePaint)
        }

        // Draw the dot for the "focused" index
        // - with Mode1 data
        mode1PrimaryValues?.let { values ->
            yPixelsPerScaleValue = if (mode1ChartData.valueRange > 0f) {
                getChartHeight().toFloat() / mode1ChartData.valueRange
            } else {
                0f
            }
            drawDataPoint(
                canvas = canvas,
                focusedIsPrimary = true,
                isMode1 = true,
                values = values,
            )
        }
        // Relies on the mode1 scale set just above; moving this after the mode2 dots would place
        // it on the mode2 scale.
        mode1CompareValues?.let { values ->
            drawDataPoint(
                canvas = canvas,
                focusedIsPrimary = false,
                isMode1 = true,
                values = values,
            )
        }
        // - with Mode2 data
        mode2PrimaryValues?.let { values ->
            yPixelsPerScaleValue = if (mode2ChartData!!.valueRange > 0f) {
                getChartHeight().toFloat() / mode2ChartData!!.valueRange
            } else {
                0f
            }
            drawDataPoint(
                canvas = canvas,
                focusedIsPrimary = true,
                isMode1 = false,
                values = values,
            )
        }
        // Relies on the mode2 scale set in the block above.
        mode2CompareValues?.let { values ->
            drawDataPoint(
                canvas = canvas,
                focusedIsPrimary = false,
                isMode1 = false,
                values = values,
            )
        }

        // Restore the canvas state
        canvas.restore()
    }

    /**
     * Must be called before updateDataOrMode or the first draw; the lateinit view models throw if
     * read earlier.
     */
    fun setViewModels(lapDetailViewModel: LapDetailViewModel, lapDetailOptionsViewModel: LapDetailOptionsViewModel) {
        this.lapDetailViewModel = lapDetailViewModel
        this.lapDetailOptionsViewModel = lapDetailOptionsViewModel
    }

    fun updateDataOrMode(
        usage: String,
        modesOrCompareChanged: Boolean,
    ) {
        Timber.d("NZN_DASHBOARD: chart.updateDataOrMode() from $usage, modesOrCompareChanged: $modesOrCompareChanged")
        // Rebuild the chart data
        if (modesOrCompareChanged) {
            val mode1 = lapDetailOptionsViewModel.dashboardDataModeLeft
            val mode2 = lapDetailOptionsViewModel.dashboardDataModeRight
            // Get primary lap data
            val primary = lapDetailViewModel.primaryLapData
            // Get compare lap data, if any
            val compare = lapDetailViewModel.compareLapData
            // Prepare local variables
            val none = DraggableDataMode.None

            // === MODE 1 / MODE 2 Values ===
            mode1PrimaryValues = primary.valueListForMode(mode1)
            mode2PrimaryValues = if (mode2 != none) {
                primary.valueListForMode(mode2)
            } else {
                null
            }
            mode1CompareValues = compare?.valueListForMode(mode1)
            mode2CompareValues = if (mode2 != none && compare != null) {
                compare.valueListForMode(mode2)
            } else {
                null
            }

            // === MODE 1 Ranges ===
            val list1 = mode1PrimaryValues
            val list2 = mode1CompareValues

            // Calculate STAT Mode1
            val minValueMode1Primary = if (list1 != null) {
                list1.minValueForDataMode(mode1)
            } else {
                0f
            }
            val minValueMode1Compare = if (list2 != null) {
                list2.minValueForDataMode(mode1)
            } else {
                minValueMode1Primary
            }
            val maxValueMode1Primary = if (list1 != null) {
                list1.maxValueForDataMode(mode1)
            } else {
                0f
            }
            val maxValueMode1Compare = if (list2 != null) {
                list2.maxValueForDataMode(mode1)
            } else {
                maxValueMode1Primary
            }
            // Primary and compare share one axis, so the range covers both. Without compare data
            // the fallbacks equal the primary values and leave the range unchanged.
            val rangeMinimumMode1 = min(minValueMode1Primary, minValueMode1Compare)
            val rangeMaximumMode1 = max(maxValueMode1Primary, maxValueMode1Compare)
            mode1ChartData = ChartData(
                minValue = rangeMinimumMode1,
                maxValue = rangeMaximumMode1,
                valueRange = (rangeMaximumMode1 - rangeMinimumMode1),
                chipColor = mode1.chipColor,
            )

            // === MODE 2 Ranges ===
            val list3 = mode2PrimaryValues
            val list4 = mode2CompareValues
            // Calculate STAT Mode2
            mode2ChartData = if (mode2 != none) {
                val minValueMode2Primary = if (list3 != null) {
                    list3.minValueForDataMode(mode2)
                } else {
                    0f
                }
                val minValueMode2Compare = if (list4 != null) {
                    list4.minValueForDataMode(mode2)
                } else {
                    minValueMode2Primary
                }
                val maxValueMode2Primary = if (list3 != null) {
                    list3.maxValueForDataMode(mode2)
                } else {
                    0f
                }
                val maxValueMode2Compare = if (list4 != null) {
                    list4.maxValueForDataMode(mode2)
                } else {
                    maxValueMode2Primary
                }
                val rangeMinimumMode2 = min(minValueMode2Primary, minValueMode2Compare)
                val rangeMaximumMode2 = max(maxValueMode2Primary, maxValueMode2Compare)
                ChartData(
                    minValue = rangeMinimumMode2,
                    maxValue = rangeMaximumMode2,
                    valueRange = (rangeMaximumMode2 - rangeMinimumMode2),
                    chipColor = mode2.chipColor,
                )
            } else {
                null
            }
            Timber.d("NZN_DASHBOARD: mode1: $mode1 chart data: $mode1ChartData mode2: $mode2 chart data: $mode2ChartData")
        }

        invalidate()
    }

    /**
     * For example, a height of 300 px at density 3 gives 300 - 2 * 27 = 246 px.
     */
    private fun getChartHeight(): Int {
        // We reserve 'verticalChartBuffer' from top and bottom,
        // so the drawable vertical space is total height minus 2 * buffer.
        return (height - 2f * verticalChartBuffer).roundToInt()
    }

    // Redraw after toggling sync mode
    fun toggleSyncByPosition() {
        invalidate()
    }

    // Redraw after the indices change
    fun updateIndices() {
        invalidate()
    }
}
