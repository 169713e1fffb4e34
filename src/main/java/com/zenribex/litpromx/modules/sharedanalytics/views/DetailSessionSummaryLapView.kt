/*
 * Draws a lap-time bar chart: one bar per lap whose height follows its time between the fastest
 * and slowest lap, an optional heart-rate peak/min/avg marker over each bar, and a left axis
 * labelled with the min, mid and max times. Data enters through setLapData, which stores the
 * lists, derives min, max, spread and the highlighted index, then calls calculate. calculate turns
 * the view size and bar count into cached positions and text sizes and invalidates; onDraw reads
 * only those cached fields. calculate returns early while width is zero, so init defers it to the
 * first layout change when the view is not laid out yet.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.sharedanalytics.R
import kotlin.math.max

class DetailSessionSummaryLapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

	init {
        // Perform a `calculate` if this view is already laid out.
		if (isLaidOut && !isLayoutRequested) {
			calculate()
		} else addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, i: Int, i1: Int, i2: Int, i3: Int,
                i4: Int, i5: Int, i6: Int, i7: Int
            ) {
                // The listener removes itself first, so only the first layout change triggers
                // calculate; later resizes are picked up only when setLapData runs again.
                view.removeOnLayoutChangeListener(this)
                calculate()
            }
        })
	}

	/**
	 * onDraw indexes lapNumList and lapList with the same index, so they must be at least this
	 * long whenever those lists are read.
	 */
	private val listSize: Int
		get() = lapTimeList.size

	// **** General Parameters **** //
    private var isRoundedTop: Boolean = true
    /**
     * Defaults used until setParams replaces them.
     */
    private var standardBarColor: Int = ContextCompat.getColor(context, R.color.hr_1_green)
    private var fastestBarColor: Int = ContextCompat.getColor(context, R.color.dark_grey)
    private var ghostBarColor: Int = ContextCompat.getColor(context, R.color.hr_5_red)
    private var dashedOutlineColor: Int = Color.GREEN
    private var dashedOutlineStrokeWidth: Float = 2f

    // Scale for getting accurate dps everywhere
    private val scale = resources.displayMetrics.density

    // **** Positions **** //
    private var lapBarXStartPos = 0f
    private var durationAxisXStartPos = 0f
    private var barBottomYPosStart = 0f
    private var barWidth = 0f
    private var barGap = 0f
    private var minBarLength = 0f
    private var topGap = 0f
    /**
     * minVal, maxVal, differenceVal and indexOfMin are derived in setLapData and read by
     * yPosForBarTopAt and the axis labels.
     */
    private var maxVal = 0f
    private var minVal = 0f
    private var differenceVal = 0f
    private var indexOfMin = 0
    var sessionHrData: SessionHrData? = null

    // **** Data **** //
    private var lapTimeList: List<Float> = emptyList()
    private var lapNumList: List<Int> = emptyList()
    private var lapList: List<Lap> = emptyList()
    /**
     * Bars at these indices are drawn only as a dashed outline and are never chosen as the fastest
     * lap.
     */
    private var indicesOfDashedOutlineBars: List<Int> = emptyList()

    /**
     * One Path is shared: it is reset for each bar and reset again for the heart-rate line, after
     * the bar has already been drawn.
     */
    private var path: Path = Path()
    /**
     * Radii come as x/y pairs for top-left, top-right, bottom-right, bottom-left, so only the top
     * corners round; the values are raw pixels, not scaled by density.
     */
    private var rectTopRounded =
        floatArrayOf(10f, 10f, 10f, 10f, 0f, 0f, 0f, 0f)

    // **** Paint facilities **** //
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 13f * scale
        color = Color.DKGRAY
        strokeWidth = 1f * scale
    }

    private var textSize = 0f

    private val rangeTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = 13f * scale
        this.color = Color.DKGRAY
        this.strokeWidth = 1f * scale
    }

    private val dashedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(
            floatArrayOf(9f, 9f), 0f
        )
    }


    // Paint for heart rate distance line
    val heartRatePaint: Paint = Paint().apply {
        this.color = KTMThemeHelper.lightGrayTextColor
        this.strokeWidth = 0.5f * scale
        this.style = Paint.Style.STROKE
    }

    val heartRateTitlePaint: TextPaint = TextPaint().apply {
        this.color = KTMThemeHelper.lightGrayTextColor
        this.textSize = 10f * scale
        this.textAlign = Paint.Align.CENTER
    }

    val ovalPaint: Paint = Paint().apply {
        this.style = Paint.Style.FILL
    }

    // Calculate positions for each component
    private fun calculate() {
        // Make sure lap time list is not empty
        if (listSize == 0) return
        if (width == 0) return

        // Example with width 1000, scale 2 and 10 laps: bars start at 200, the axis at 180, barGap
        // is 1000/152 ≈ 6.6 and barWidth ≈ 73.4. One gap follows every bar, including the last
        // one, so the last bar ends one gap short of the right edge.
        lapBarXStartPos = width / 5f
        durationAxisXStartPos = lapBarXStartPos * 0.9f
        barGap = width / (7.6f * scale * listSize)
        barWidth = (width - lapBarXStartPos - barGap * listSize) / listSize
        // The bottom 13% of the height is left for the lap numbers, which are drawn with their
        // baseline on the view's bottom edge.
        barBottomYPosStart = height - height * 0.13f
        minBarLength = 8f * scale
        topGap = 12f * scale

        // Generate collision proof text size
        val minTextSize = 5f * scale
        // Shrinks the text by 0.2 dp for each bar after the first; at scale 2 with 10 laps this
        // gives 26 − 3.6 = 22.4 px, and the 5 dp floor is reached at 41 bars.
        val customTextSize = 13f * scale - (listSize - 1) * 0.2f * scale

        textPaint.textSize = max(minTextSize, customTextSize)
        heartRateTitlePaint.textSize =
            max(5f * scale, 10f * scale - (listSize - 1) * 0.15f * scale)

        invalidate()
    }

    /**
     * Maps a lap time linearly into the bar area. The fastest lap gives 0, so it gets only
     * minBarLength, and the slowest reaches topGap. Example: min 60, max 80, lap 70 gives 0.5 of
     * the height. When all times are equal, differenceVal is 0 and every bar is drawn full height.
     */
    private fun yPosForBarTopAt(i: Int): Float {
        val pi = if (differenceVal == 0f) 1f else (lapTimeList[i] - minVal) / differenceVal
        return barBottomYPosStart - max(minBarLength, pi * (barBottomYPosStart - topGap))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0) return

        var currentBarXStartPos = lapBarXStartPos
        textPaint.textAlign = Paint.Align.CENTER
        var currentBarXEndPos: Float
        var barBottomYPosEnd: Float

        for (i in 0 until listSize) {
            this.path.reset()
            // Calculate end positions
            currentBarXEndPos = currentBarXStartPos + barWidth
            barBottomYPosEnd = yPosForBarTopAt(i)

            // Add bar shapes to paths
            if (isRoundedTop) {
                this.path.addRoundRect(
                    currentBarXStartPos,
                    barBottomYPosEnd,
                    currentBarXEndPos,
                    barBottomYPosStart,
                    rectTopRounded,
                    Path.Direction.CCW
                )
            } else {
                this.path.addRect(
                          currentBarXStartPos,
                          barBottomYPosEnd,
                          currentBarXEndPos,
                          barBottomYPosStart,
                          Path.Direction.CCW
                )
            }

            // Manage paints

            if (indicesOfDashedOutlineBars.contains(i)) {
                dashedPaint.color = dashedOutlineColor
                dashedPaint.strokeWidth = dashedOutlineStrokeWidth
                canvas.drawPath(this.path, dashedPaint)
            } else {
                // The fastest colour is checked before the ghost colour, so a last lap that is
                // also the fastest is drawn as fastest.
                barPaint.color =
                    if (i == indexOfMin) fastestBarColor
                    else if (i == listSize - 1) ghostBarColor
                    else standardBarColor

                // Draw the path
                canvas.drawPath(this.path, barPaint)
            }

            // If the number of bars exceeds 35, it gets too much
            if (listSize <= 35) {
                // Lap numbers are printed as the stored value plus one.
                val text = (lapNumList[i] + 1).toString()
                canvas.drawText(text,
                    currentBarXStartPos + barWidth * 0.5f,
                    height.toFloat(),
                    textPaint
                )
            }

            // Update variable value
            currentBarXStartPos = currentBarXEndPos + barGap

            var yPosHrAvg = 0f
            var yPosHrMax = 0f
            var yPosHrMin = 0f
            val xPosMiddle = currentBarXEndPos - barWidth + barWidth / 2f

            // The marker needs session data and a lap average; lapList is read only inside this
            // branch.
            if (sessionHrData != null && lapList[i].hrAvg != null) {
                val currHrAvg = (lapList[i].hrAvg)!!
                val currHrMax = (lapList[i].hrPeak)!!
                val currHrMin = (lapList[i].hrMin)!!

                // Heart rates map linearly so that hrDataMax sits at topGap and hrDataMax − range
                // sits at barBottomYPosStart. Example: hrDataMax 180, range 80, a value of 100
                // lands on the bar baseline.
                yPosHrAvg = (barBottomYPosStart - topGap) * ((sessionHrData!!.hrDataMax - currHrAvg) / sessionHrData!!.range) + topGap
                yPosHrMax = (barBottomYPosStart - topGap) * ((sessionHrData!!.hrDataMax - currHrMax) / sessionHrData!!.range) + topGap
                yPosHrMin = (barBottomYPosStart - topGap) * ((sessionHrData!!.hrDataMax - currHrMin) / sessionHrData!!.range) + topGap

                path.reset()
                path.moveTo(xPosMiddle, yPosHrMax)
                path.lineTo(xPosMiddle, yPosHrMin)
                canvas.drawPath(path, heartRatePaint)
                val circleRadius = 2.5f * scale
                ovalPaint.color = KTMThemeHelper.lightGrayTextColor
                canvas.drawCircle(xPosMiddle, yPosHrMax, circleRadius, ovalPaint)
                canvas.drawCircle(xPosMiddle, yPosHrMin, circleRadius, ovalPaint)
                // The average dot is smaller, uses the theme colour and is drawn last, so it sits
                // on top of the peak-to-min line.
                ovalPaint.color = KTMThemeHelper.primaryThemeColor
                canvas.drawCircle(xPosMiddle, yPosHrAvg, 1.5f * scale, ovalPaint)

                // The peak value is labelled 6 dp above its dot only for up to 25 bars.
                if (listSize <= 25) {
                    canvas.drawText(currHrMax.toString(), xPosMiddle, yPosHrMax - 6f * scale, heartRateTitlePaint)
                }
            }

        }

        // Draw simple axes
        val halfRangeYPos = (barBottomYPosStart + topGap) / 2f
        // Tick marks extend 8 dp left of the vertical axis. The axis is drawn with textPaint, so
        // it takes the colour set in setParams.
        val halfDivRightPos = durationAxisXStartPos - 8f * scale

        // max, mid, min
        canvas.drawLine(durationAxisXStartPos, barBottomYPosStart, halfDivRightPos, barBottomYPosStart, textPaint)
        canvas.drawLine(durationAxisXStartPos, halfRangeYPos, halfDivRightPos, halfRangeYPos, textPaint)
        canvas.drawLine(durationAxisXStartPos, topGap, halfDivRightPos, topGap, textPaint)
        canvas.drawLine(durationAxisXStartPos, barBottomYPosStart, durationAxisXStartPos, topGap, textPaint)

        // Draw texts
        rangeTextPaint.textAlign = Paint.Align.RIGHT
        val textRightPos = halfDivRightPos - 5 * scale
        // Moving the baseline down by 0.3 of the text size roughly centres each label on its tick.
        val textYPOffset = rangeTextPaint.textSize * 0.3f

        // The labels are computed from the stored seconds, so they stay in step with the bar
        // scaling used by yPosForBarTopAt.
        val halfRangeStr = DateUtils.convertSecondsToLapTimeString(minVal + differenceVal / 2f)
        val minRangeStr = DateUtils.convertSecondsToLapTimeString(minVal)
        val maxRangeStr = DateUtils.convertSecondsToLapTimeString(maxVal)

        canvas.drawText(minRangeStr, textRightPos, barBottomYPosStart + textYPOffset, rangeTextPaint)
        canvas.drawText(halfRangeStr, textRightPos, halfRangeYPos + textYPOffset, rangeTextPaint)
        canvas.drawText(maxRangeStr, textRightPos, topGap + textYPOffset, rangeTextPaint)

    }

    fun setLapData(
        lapTimeList: List<Float>,
        lapNumList: List<Int>,
        lapList: List<Lap>,
        indicesOfDashedOutlineBars: List<Int>,
        sessionHrData: SessionHrData?,
        removeLastLap: Boolean = false
    ) {
        this.lapTimeList = lapTimeList
        this.lapNumList = lapNumList
        this.lapList = lapList
        this.sessionHrData = sessionHrData
        this.indicesOfDashedOutlineBars = indicesOfDashedOutlineBars

        // Kotlin's min() and max() throw on an empty list, so setLapData requires at least one lap
        // time.
        minVal = lapTimeList.min()
        maxVal = lapTimeList.max()

        // Fastest lap among the bars that are not dashed (optionally ignoring the last lap).
        // We want to keep all lap time list as it is and filter them out based on the indices
        val listToFilterName = if (removeLastLap) { lapTimeList.subList(0, lapTimeList.size - 1) } else { lapTimeList }
        val fastestLapTime = listToFilterName
            .filterIndexed { index: Int, _: Float -> !indicesOfDashedOutlineBars.contains(index) }
            .minOrNull()
        // The fastest time is looked up by value in the full list, so among equal times the lowest
        // index wins.
        indexOfMin = lapTimeList.indexOfFirst { it == fastestLapTime }
        // Possible empty cases
        if (indexOfMin == -1) indexOfMin = 0

        differenceVal = maxVal - minVal
        calculate()
    }

    /**
     * Neither invalidate nor calculate is called here. textColor affects lap numbers and axis
     * lines but not the range labels, which keep rangeTextPaint's colour.
     */
    fun setParams(
        isRoundedTop: Boolean,
        typeface: Typeface,
        textColor: Int,
        standardBarColor: Int,
        fastestBarColor: Int,
        ghostBarColor: Int,
        dashedOutlineColor: Int,
        dashedOutlineStrokeWidth: Float
    ) {
        this.isRoundedTop = isRoundedTop
        this.standardBarColor = standardBarColor
        this.fastestBarColor = fastestBarColor
        this.ghostBarColor = ghostBarColor
        this.dashedOutlineColor = dashedOutlineColor
        this.dashedOutlineStrokeWidth = dashedOutlineStrokeWidth
        this.textPaint.typeface = typeface
        this.textPaint.color = textColor
    }

    /**
     * Loads 25 laps of 10 to 250 s with no heart-rate data; the lap numbers 1 to 25 are shown as 2
     * to 26.
     */
    fun testDrawingManyBars() {
        val lapTimeList = (1..25).map { it * 10f }
        val lapNumList = (1..25)
        setLapData(lapTimeList, lapNumList.toList(), emptyList(), emptyList(), null)
    }

}
