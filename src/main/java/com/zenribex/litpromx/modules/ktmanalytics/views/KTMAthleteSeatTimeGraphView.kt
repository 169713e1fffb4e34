/*
 * Draws a twelve-week bar chart of seat time and, after a tap, a detail box for one week.
 * setAthleteSeatTimeMetrics stores the metrics and the maximum that scales every bar, and
 * onSizeChanged derives bar widths and usable height from the view size; onDraw needs both. Each
 * week shows a gray bar from the unfiltered series, with a colored bar from the filtered series
 * painted over it. onTouchEvent turns a click's x position into a week index: a click on a
 * different week shows its info box, and a click on the same week hides it. A totalSeatTime of
 * zero draws only two centered text lines.
 */
package com.zenribex.litpromx.modules.ktmanalytics.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenribex.litpromx.modules.lpmain.models.AthleteSeatTimeMetrics
import com.zenribex.litpromx.modules.lpmain.util.DrawingUtils
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.adjustAlphaForColor
import com.zenribex.litpromx.modules.lpmain.util.isAClick
import com.zenribex.litpromx.modules.sharedanalytics.R
import java.util.Locale
import kotlin.math.roundToInt

class KTMAthleteSeatTimeGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Starts with zero values and empty lists until setAthleteSeatTimeMetrics replaces it.
     */
    private var activityMetrics = AthleteSeatTimeMetrics(0f, 0f, emptyList(), emptyList(), emptyList())

    /**
     * Bar width in pixels; halfSectionWidth and fullSectionWidth (bar plus gap) are derived from
     * it in onSizeChanged.
     */
    private var sectionWidth = 0f
    private var halfSectionWidth = 0f
    private var fullSectionWidth = 0f
    private var maxBarHeight = 0f
    private var maxSeatTimeValue = 0f
    private var seatTimeHours = 0
    private var seatTimeMins = 0
    private var currentHours = 0
    private var currentMins = 0
    private var currentWeekSeatTime = 0f
    private var currentX = 0f
    private var motionTouchEventX = 0f
    private var timestampOnDown = 0L
    /**
     * -1 means no week is selected.
     */
    private var touchIndex = -1

    private val proStatusThumb = BitmapFactory.decodeResource(context.resources, R.drawable.prostatusthumb)
    private val scale = context.resources.displayMetrics.density
    private var shouldDrawWeekInfo = false

    private var barGap = 3f * scale
    private var startEndGap = 15f * scale
    private var yLinesPath = Path()
    private var barsPath = Path()
    private var ballsPath = Path()
    private var infoBubblePath = Path()

    private var yAxisStroke = 1f * scale
    private var yAxisGrayColor = adjustAlphaForColor(KTMThemeHelper.chartAxisColor, 0.5f)
    private var primaryColor = KTMThemeHelper.primaryThemeColor
    private var ballColor = Color.WHITE

    private var downEventX = 0f
    private var downEventY = 0f

    private val yAxisPaint = Paint().apply {
        color = yAxisGrayColor
        strokeWidth = yAxisStroke
        style = Paint.Style.STROKE
    }

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLUE
    }

    private val paintDefaultTextSize = 14 * scale
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.LEFT
        textSize = paintDefaultTextSize
    }
    private val textPaintBook = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = KTMThemeHelper.regularTypeface
        textAlign = Paint.Align.LEFT
        color = Color.WHITE
    }
    private val textPaintMedium =  TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = KTMThemeHelper.mediumOrItalicTypeface
        textAlign = Paint.Align.LEFT
        color = Color.WHITE
    }

    /**
     * Bar centre x: with sectionWidth 20, barGap 3 and startEndGap 15, bar 2 sits at 23 * 2 + 10 +
     * 15 = 71.
     */
    private fun xPosForBarAt(idx: Int) = (barGap + sectionWidth) * idx + sectionWidth / 2 + startEndGap

    /**
     * Bars grow up from the bottom, and a value equal to the maximum reaches startEndGap from the
     * top. With height 200 and maxBarHeight 185, half the maximum gives a top y of 107.5.
     */
    private fun yPosForBarTopAt(idx: Int) =  height - (activityMetrics.unfilteredWeekSeatTime[idx] / maxSeatTimeValue) * maxBarHeight

    /**
     * Same scaling for the filtered series, whose bar is painted over the gray one and marks the
     * selected week.
     */
    private fun yPosForBKGBarTopAt(idx: Int) =  height - (activityMetrics.filteredWeekSeatTime[idx] / maxSeatTimeValue) * maxBarHeight

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Empty state: draws two lines of text 18 px above and 42 px below the centre, in unscaled
        // pixels.
        if (activityMetrics.totalSeatTime == 0f) {
            val maxTextLabelSize = 17 * scale

            paint.run {
                color = Color.GRAY
                textAlign = Paint.Align.CENTER
            }
            var noSeatTimeText = context.getString(R.string.no_seat_time)
            DrawingUtils.getAutoResizedTextSizeFloat(paint, maxTextLabelSize, width, noSeatTimeText, 0f)
            canvas.drawText(noSeatTimeText, (width / 2).toFloat(), (height / 2 - 18).toFloat(), paint)

            noSeatTimeText = context.getString(R.string.get_back_out_there)
            DrawingUtils.getAutoResizedTextSizeFloat(paint, maxTextLabelSize, width, noSeatTimeText, 0f)
            canvas.drawText(noSeatTimeText, (width / 2).toFloat(), (height / 2 + 42).toFloat(), paint)
        } else {
            // Restores the text size that the empty-state branch may have shrunk.
            resetPaintTextSize()

            // Gridlines every 5% of height: round(h / 0.05h) gives 20 lines, from 0.95h up to y =
            // 0.
            val gutterHeight = height * 0.05f
            val numberOfGutters = (height / gutterHeight).roundToInt()
            var yPos = height - gutterHeight
            for (gutter in 1..numberOfGutters) {
                yLinesPath.apply {
                    reset()
                    moveTo(0f, yPos)
                    lineTo(width.toFloat(), yPos)
                }
                yPos -= gutterHeight
                canvas.drawPath(yLinesPath, yAxisPaint)
            }
            ballsPath.reset()

            // A new gradient is built for every bar because each gradient runs from that bar's own
            // top to the bottom.
            for (idx in 11 downTo 0) {
                val midX = xPosForBarAt(idx)
                val topY = yPosForBarTopAt(idx)
                barsPath.reset()
                barsPath.addRect(
                    midX - halfSectionWidth,
                    topY,
                    midX + halfSectionWidth,
                    height.toFloat(),
                    Path.Direction.CCW
                )
                barPaint.shader =  LinearGradient(0f, topY, 0f, height.toFloat(), KTMThemeHelper.grayGradientTopColor, KTMThemeHelper.grayGradientBottomColor, Shader.TileMode.CLAMP)
                canvas.drawPath(barsPath, barPaint)

                val topYFilterred = yPosForBKGBarTopAt(idx)
                barsPath.reset()
                barsPath.addRect(
                    midX - halfSectionWidth,
                    topYFilterred,
                    midX + halfSectionWidth,
                    height.toFloat(),
                    Path.Direction.CCW
                )
                barPaint.shader =  LinearGradient(0f, topYFilterred, 0f, height.toFloat(), KTMThemeHelper.seatTimeBarGradientTopColor, KTMThemeHelper.seatTimeBarGradientBottomColor, Shader.TileMode.CLAMP)
                canvas.drawPath(barsPath, barPaint)
            }
            // Selected week: marker line, info box with date range and seat time, pro badge from 3000 s on
            if (shouldDrawWeekInfo) {
                infoBubblePath.reset()

                // A tap right of the last bar gives an index past 11, so it is clamped to the last
                // week.
                if (touchIndex > 11) {
                    touchIndex = 11
                }

                val midX = xPosForBarAt(touchIndex)
                var highlightBarTopY = yPosForBKGBarTopAt(touchIndex)
                paint.apply {
                    color = primaryColor
                    style = Paint.Style.STROKE
                    strokeWidth = 2.3f * scale
                }
                // Vertical marker from the filtered bar top to above the view's top edge.
                canvas.drawLine(midX, highlightBarTopY, midX, -10f, paint)

                // The box is 154 dp wide, so its centre stays between bars 2 and 9 to keep it over
                // the chart.
                var rectPosMidX = when {
                    touchIndex < 2 -> xPosForBarAt(2)
                    touchIndex > 9 -> xPosForBarAt(9)
                    else -> midX
                }

                // The stroked outline comes first, then a dark fill 1 dp inside it. Both sit at
                // negative y, above the view's top edge.
                paint.strokeWidth = 6f
                canvas.drawRect(rectPosMidX - 77 * scale, -58 * scale, rectPosMidX + 77 * scale, -3 * scale, paint)

                paint.apply {
                    style = Paint.Style.FILL
                    color = adjustAlphaForColor(Color.BLACK, 0.9f)
                }
                canvas.drawRect(rectPosMidX - 76 * scale, -57 * scale, rectPosMidX + 76 * scale, -4 * scale, paint)

                // ballsPath was reset earlier in this frame, so it holds only this one dot.
                ballsPath.addCircle(midX, highlightBarTopY, 3 * scale, Path.Direction.CCW)
                paint.color = ballColor
                canvas.drawPath(ballsPath, paint)

                // Spaces out the dash in the date range and upper-cases it: "a-b" becomes "A - B".
                var label = (activityMetrics.weekDateString[touchIndex]).replace("-", " - ").uppercase(Locale.ROOT)

                textPaintBook.textSize = 12 * scale
                canvas.drawText(label, rectPosMidX - 65 * scale, -41 * scale, textPaintBook)

                currentWeekSeatTime = activityMetrics.filteredWeekSeatTime[touchIndex]
                // Whole hours, then leftover minutes: 5430 s gives 1 h, and 1830 s / 60 gives 30,
                // so the label is "1H 30M".
                currentHours = (currentWeekSeatTime / 3600.0).toInt()
                currentMins = ((currentWeekSeatTime.toInt() % 3600) / 60.0).toInt()

                textPaintMedium.textSize = 25 * scale
                label = "${currentHours}H ${currentMins}M"
                canvas.drawText(label, rectPosMidX - 65 * scale, -15 * scale, textPaintMedium)

                // The badge appears from 3000 s (50 minutes) of filtered seat time.
                if (currentWeekSeatTime >= 3000f) {
                    paint.apply {
                        color = primaryColor
                        style = Paint.Style.FILL
                    }
                    canvas.drawCircle(rectPosMidX + (77 - 24) * scale, -28 * scale, 15 * scale, paint)
                    canvas.drawBitmap(proStatusThumb, rectPosMidX + (77 - 34) * scale, -39 * scale, paint)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // 23 dp of width is held back and the rest is split into 12 sections, each minus the gap.
        // At w = 300 and scale 1 that gives 277 / 12 - 3 ≈ 20.08 px per bar.
        sectionWidth = (w - 23 * scale) / 12 - barGap
        halfSectionWidth = sectionWidth / 2
        // Leaves startEndGap free above the tallest bar.
        maxBarHeight = (h - startEndGap)
        fullSectionWidth = sectionWidth + barGap
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        motionTouchEventX = event.x
        when (event.action) {
            // Returning true on down lets the view receive the matching up or cancel event.
            MotionEvent.ACTION_DOWN -> {
                downEventX = event.rawX
                downEventY = event.rawY
                timestampOnDown = System.currentTimeMillis()
                return true
            }
            // Movement and timing come from raw screen coordinates, and the index comes from
            // view-local x. Example: x = 80, startEndGap 15 and fullSectionWidth 23.08 give 65 /
            // 23.08 = 2.8, which truncates to week 2.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentX = event.x
                if (isAClick(downEventX, downEventY, event.rawX, event.rawY, timestampOnDown)) {
                    val newTouchIndex = ((currentX - (startEndGap)) / (fullSectionWidth)).toInt()
                    // A click on the already selected week turns the info off and resets the
                    // selection to -1.
                    shouldDrawWeekInfo = touchIndex != newTouchIndex
                    touchIndex = newTouchIndex

                    if (!shouldDrawWeekInfo) {
                        touchIndex = -1
                    }

                    invalidate()
                    return true
                }
            }
        }

        // A gesture that is not a click is not consumed.
        return false
    }

    fun setAthleteSeatTimeMetrics(activityMetrics: AthleteSeatTimeMetrics) {
        this.activityMetrics = activityMetrics
        // The largest week value becomes the top of the vertical scale for both series.
        maxSeatTimeValue = activityMetrics.mostSeatTime

        seatTimeHours = (maxSeatTimeValue / 3600.0).toInt()
        seatTimeMins = ((maxSeatTimeValue.toInt() % 3600) / 60.0).toInt()
        invalidate()
    }

    private fun resetPaintTextSize() {
        paint.textSize = paintDefaultTextSize
    }
}
