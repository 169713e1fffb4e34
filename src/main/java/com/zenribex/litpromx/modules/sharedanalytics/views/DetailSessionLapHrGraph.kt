/*
 * Draws a heart-rate summary as five coloured zone bars with percentage labels, plus a horizontal
 * min–average–peak marker line above them. Callers pass the data through setHeartRateData, which
 * stores it and requests a redraw. onSizeChanged turns the view size into the layout values that
 * onDraw and its position helpers read. One shared Paint is reconfigured before every shape or
 * label is drawn, so each drawing step sets all the paint properties it needs.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.sharedanalytics.R
import kotlin.math.roundToInt

class DetailSessionLapHrGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Display density. It converts dp-like constants (bar gap, stroke width, label offsets) into
     * pixels.
     */
    private val scale = resources.displayMetrics.density
    private var barGap = 0f
    private var barStartHeight = 0f
    private var hrRangeLineHeight = 0f
    private var sectionWidth = 0f
    private var maxBarHeight = 0f
    private var minBarHeight = 0f

    /**
     * Indices 1 to 5 hold the time spent in each zone and index 0 is never read. Any replacement
     * array therefore needs at least six entries.
     */
    private var hrData = FloatArray(6) { 1f }
    private var duration = 1f
    /**
     * Zone labels are drawn only when this is true. The five-entry default list below leaves it
     * false.
     */
    private var validHrZones = false

    private var path = Path()
    private val rectBottomRounded =
        floatArrayOf(0f, 0f, 0f, 0f, 10f, 10f, 10f, 10f)
    private val rectBottomSquare =
        floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private var hrMin = 0
    private var hrPeak = 0
    private var hrAvg = 0f
    private var hrZones: ArrayList<String> =
        arrayListOf("170-190", "150-170", "130-150", "110-130", "90-110")

    /**
     * Gives the zone's share of duration, rounded to a whole number. Single-digit results get a
     * "%" suffix and longer ones do not: 3 of 60 gives "5%", and 30 of 60 gives "50".
     */
    private fun percentAtIndex(index: Int): String {
        return when {
            // A duration below 1 is treated as no data, which also avoids dividing by zero or by a
            // tiny value.
            duration < 1f -> "0%"
            else -> {
                val temp = (hrData[index] / duration * 100).roundToInt().toString()

                if (temp.length < 2) {
                    "$temp%"
                } else {
                    temp
                }
            }
        }
    }

    /**
     * Bar height is the zone's share of maxBarHeight, raised to at least minBarHeight, and bars
     * grow upward from barStartHeight above the bottom edge. With h = 200 and duration 60, a value
     * of 30 gives a top at 200 - 40 - 40 = 120. A value of 3 gives 4, which is clamped to 10, so
     * the top is at 150.
     */
    private fun yPosForBarTopAt(index: Int): Float {
        return when {
            duration < 1f -> height - barStartHeight - minBarHeight
            else -> {
                val temp = hrData[index] / duration * maxBarHeight
                when {
                    temp < minBarHeight -> height - barStartHeight - minBarHeight
                    else -> height - barStartHeight - temp
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Walks zones 5 down to 1. xPosForBarAt(i) still places zone 1 leftmost.
        for (i in 5 downTo 1) {
            path.reset()

            val xPos: Float = xPosForBarAt(i)
            val yPos: Float = yPosForBarTopAt(i)

            // All corner radii are zero, so each bar is a plain rectangle that is one barGap
            // narrower than its section.
            path.addRoundRect(
                xPos,
                yPos,
                xPos + (sectionWidth - barGap),
                height - barStartHeight,
                rectBottomSquare,
                Path.Direction.CCW
            )

            // Bar Color
            paint.color = when (i) {
                1 -> ResourcesCompat.getColor(resources, R.color.hr_1_green, null)
                2 -> ResourcesCompat.getColor(resources, R.color.hr_2_ltgreen, null)
                3 -> ResourcesCompat.getColor(resources, R.color.hr_3_yellow, null)
                4 -> ResourcesCompat.getColor(resources, R.color.hr_4_orange, null)
                5 -> ResourcesCompat.getColor(resources, R.color.hr_5_red, null)
                else -> Color.GRAY
            }
            // The range drawing below switches the paint to FILL_AND_STROKE, so FILL is restored
            // on every pass.
            paint.style = Paint.Style.FILL
            canvas.drawPath(path, paint)

            // Percentage Label
            paint.color = KTMThemeHelper.orangeOrBlackTextColor
            paint.typeface = KTMThemeHelper.mediumOrItalicTypeface
            paint.textSize = KTMThemeHelper.themeAdjustedSP(14)
            paint.textAlign = Paint.Align.RIGHT
            canvas.drawText(
                percentAtIndex(i),
                xPos + sectionWidth - (barGap * 2),
                height - (barStartHeight + barGap),
                paint
            )

            // HR Zone Labels
            paint.color = Color.LTGRAY
            paint.typeface = KTMThemeHelper.regularTypeface
            paint.textSize = KTMThemeHelper.themeAdjustedSP(12)
            paint.textAlign = Paint.Align.CENTER
            // Reads hrZones[i] for i up to 5, so the check needs at least six labels.
            if (validHrZones)
                canvas.drawText(
                    hrZones[i],
                    xPos + (sectionWidth / 2),
                    height - barStartHeight * .2f,
                    paint
                )
        }


        // HR Ranges Visualization, skipped while hrMin holds 999
        if (hrMin != 999) {
            path.reset()
            // lineTo continues from the path's current point after each addCircle, joining the
            // circles into one connected marker.
            path.fillType = Path.FillType.WINDING

            // Draw first circle
            path.addCircle(
                xPosForHrAt(hrMin.toFloat()),
                hrRangeLineHeight,
                6f,
                Path.Direction.CW
            )

            // Draw line
            path.lineTo(xPosForHrAt(hrAvg), hrRangeLineHeight)

            // Draw mid circle
            path.addCircle(
                xPosForHrAt(hrAvg),
                hrRangeLineHeight,
                3f,
                Path.Direction.CW
            )

            // Draw line
            path.lineTo(xPosForHrAt(hrPeak.toFloat()), hrRangeLineHeight)

            // Draw 3rd circle
            path.addCircle(
                xPosForHrAt(hrPeak.toFloat()),
                hrRangeLineHeight,
                6f,
                Path.Direction.CW
            )

            paint.color = Color.LTGRAY
            // Stroking as well as filling is what makes the connecting lines visible, because an
            // open line has no area to fill.
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = scale * 0.76f
            canvas.drawPath(path, paint)

            // HR Values Labels
            paint.color = Color.LTGRAY
            paint.typeface = KTMThemeHelper.mediumOrItalicTypeface
            paint.textSize = KTMThemeHelper.themeAdjustedSP(12)
            paint.style = Paint.Style.FILL
            // When min equals peak, only the peak label is drawn, so the two labels do not overlap
            // at one spot.
            if (hrMin != hrPeak) {
                paint.textAlign = Paint.Align.RIGHT
                canvas.drawText(
                    "$hrMin${resources.getString(R.string.bpm)}",
                    xPosForHrAt(hrMin.toFloat()) + 1.5f * scale,
                    hrRangeLineHeight - 3.8f * scale,
                    paint
                )
            }
            // The peak label is left-aligned and the min label is right-aligned, so they extend
            // outward from their circles.
            paint.textAlign = Paint.Align.LEFT
            canvas.drawText(
                "$hrPeak${resources.getString(R.string.bpm)}",
                xPosForHrAt(hrPeak.toFloat()) - 3.4f * scale,
                hrRangeLineHeight - 3.8f * scale,
                paint
            )
        }
    }

    /**
     * The layout values are fractions of the new size. With h = 200, maxBarHeight is 80,
     * minBarHeight 10, barStartHeight 40 and the range line sits at y = 60. barGap is 4.8 ×
     * density.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        barGap = 6 * scale * 4 / 5
        // Integer division: w = 1003 gives a sectionWidth of 200.
        sectionWidth = (w / 5).toFloat()
        maxBarHeight = h * .40f
        minBarHeight = h * .05f
        barStartHeight = h * .20f
        hrRangeLineHeight = h * .3f
    }

    /**
     * Heart Rate data to be visualized
     *
     * @param heartRateData holds the data to be visualized via Heart Rate Bar Graph
     * @param heartRateZones labels drawn below the bars
     * @param duration total the heartRateData values are relative to
     * @param hrMin minimum heart rate value within the data
     * @param hrAvg average heart rate value within the data
     * @param hrPeak peak/maximum heart rate value within the data
     */
    fun setHeartRateData(
        heartRateData: FloatArray,
        heartRateZones: ArrayList<String>,
        duration: Float,
        hrMin: Int,
        hrAvg: Float,
        hrPeak: Int
    ) {
        // The array and list are kept as passed, not copied.
        hrData = heartRateData
        hrZones = heartRateZones
        this.duration = duration

        this.hrMin = hrMin
        this.hrAvg = hrAvg
        this.hrPeak = hrPeak

        // Six or more labels are needed because onDraw indexes them from 1 to 5.
        validHrZones = heartRateZones.size > 5

        // Requests a redraw so onDraw picks up the new values.
        invalidate()
    }

    private fun xPosForBarAt(index: Int): Float {
        return sectionWidth * (index - 1)
    }

    /**
     * Maps 90–190 bpm linearly onto 0..width. Values at or below 90 are pinned to 0, and values
     * above 190 land past the right edge. For example, 140 bpm on a 500 px wide view gives 0.5 ×
     * 500 = 250.
     */
    private fun xPosForHrAt(hrValue: Float): Float {
        if (hrValue - 90 <= 0f)
            return 0f
        return ((hrValue - 90) / 100) * width
    }
}
