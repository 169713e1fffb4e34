/*
 * Draws a twelve-bar weekly seat-time chart. Each slot shows a grey bar for the unfiltered value,
 * a coloured bar for the filtered value with a dot at its top, a dashed line at the full-scale
 * level and a total label. setAthleteSeatTimeMetrics stores the metrics, takes mostSeatTime as the
 * scale maximum and redraws. onSizeChanged derives the bar sizes that onDraw relies on. The touch
 * handlers store the finger's x and a flag, and onDraw then draws a marker line and a week bubble
 * for the bar under the finger.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.zenribex.litpromx.modules.lpmain.models.AthleteSeatTimeMetrics
import com.zenribex.litpromx.modules.sharedanalytics.R

import kotlin.math.min

class AthleteSeatTimeGraphView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : View(context, attrs, defStyle) {

    /**
     * Screen density. Values in dp are multiplied by it to get pixels, so a 15dp gap becomes 30px
     * at density 2.
     */
    private val scale = resources.displayMetrics.density

    /**
     * Divides every bar value. Because it comes from mostSeatTime, the largest week fills
     * maxBarHeight.
     */
    private var maxSeatTimeValue = 0f
    private var activityMetrics = AthleteSeatTimeMetrics(0f, 0f,
            emptyList(), emptyList(), emptyList())

    private var seatTimeHours = 0f.toInt()
    private var seatTimeMins = 0f.toInt()

    /**
     * Decoded once when the view is created and reused for every bubble badge.
     */
    private val proStatusThumb = BitmapFactory.decodeResource(
            resources, R.drawable.prostatusthumb)

    private var barGap = 3f * scale
    private var startEndGap = 15f * scale

    /**
     * These four sizes are set in onSizeChanged and stay zero until the first layout.
     */
    private var maxBarHeight = 0f
    private var minBarHeight = 0f
    private var sectionWidth = 0f
    private var fullSectionWidth = 0f

    /**
     * Eight radii given as x/y pairs per corner, clockwise from top-left. The top corners are
     * rounded by 10px and the bottom corners stay square.
     */
    private var rectTopRounded = floatArrayOf(
            10f, 10f, 10f, 10f, 0f, 0f, 0f, 0f)

    private var dashPath = Path()
    private var barsBKGPath = Path()
    private var barsPath = Path()
    private var ballsPath = Path()
    private var infoBubblePath = Path()

    private var motionTouchEventX = 0f
    private var touchIndex = 0

    private var ballColor = ResourcesCompat.getColor(
            resources, R.color.red, null)
    private var barColor = ResourcesCompat.getColor(
            resources, R.color.light_yellow, null)
    private var unfilteredBarColor = ResourcesCompat.getColor(
            resources, R.color.grey1, null)

    /**
     * One paint shared by most drawing blocks in onDraw. Each block sets the colour, style, text
     * size, alignment or stroke width it needs, so reordering blocks can carry one block's
     * settings into the next.
     */
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.LEFT
        textSize = 14f * scale
    }
    private var barStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        setShadowLayer(2f, 0f, 0f, Color.argb(10, 235, 236, 240))
    }
    private var dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(3.8f * scale, 3.8f * scale), 0f)
        strokeWidth = 1.5f * scale
    }

    private var currentX = 0f
    private var currentHours = 0
    private var currentMins = 0
    private var currentWeekSeatTime = 0f
    private var shouldDrawWeekInfo = false

    //--------------------------------
    // TOUCH EVENTS
    //--------------------------------
    private fun touchStart() {
        shouldDrawWeekInfo = true
        currentX = motionTouchEventX
        invalidate()
    }

    private fun touchMove() {
        currentX = motionTouchEventX
        invalidate()
    }

    private fun touchUp() {
        shouldDrawWeekInfo = false
        invalidate()
    }

    //--------------------------------
    // STATIC PATH CALCULATION
    //--------------------------------
    private fun xPosForBarAt(index: Int): Float {
        // Returns the bar centre. Slots are sectionWidth plus barGap wide and start after
        // startEndGap. At density 2 and width 1080, sectionWidth is about 80.17, so bar 0 centres
        // at about 70.1 and bar 11 at about 1017.9.
        return index.toFloat() * (barGap + sectionWidth) +
                (sectionWidth / 2f) + startEndGap
    }

    /**
     * A non-zero value is kept at least minBarHeight tall so that small weeks stay visible, and
     * zero yields height, which draws no bar. At height 300 and density 2, maxBarHeight is 270, so
     * a value of 10 out of 1000 gives 2.7px and is clamped to a top of 295.
     */
    private fun yPosForBarTopAt(index: Int): Float {
        val filteredAtIndex = activityMetrics?.filteredWeekSeatTime?.get(
                index)!!
        val seatTimeValue = filteredAtIndex / maxSeatTimeValue
        val barHeight = seatTimeValue * maxBarHeight

        return if (barHeight > 0f) min(
                height - minBarHeight, height - barHeight)
        else height - barHeight
    }

    /**
     * Uses the same scaling but has no minimum height.
     */
    private fun yPosForBKGBarTopAt(index: Int): Float {
        val unfilteredAtIndex = activityMetrics?.unfilteredWeekSeatTime?.get(index)!!
        val unfilteredSeatTimeValue = unfilteredAtIndex / maxSeatTimeValue
        val unfilteredBarHeight = unfilteredSeatTimeValue * maxBarHeight
        return height - unfilteredBarHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With no total, two centred messages replace the chart, and the return skips the bars and
        // the bubble.
        if (activityMetrics.totalSeatTime == 0f) {
            paint.textSize = 17 * scale
            paint.color = Color.GRAY
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(context.getString(R.string.no_seat_time), (width / 2).toFloat(), (height / 2 - 18).toFloat(), paint)
            canvas.drawText(context.getString(R.string.get_back_out_there), (width / 2).toFloat(), (height / 2 + 42).toFloat(), paint)

            return
        }

        // The paths are rebuilt on every frame from the current metrics and size.
        barsBKGPath.reset()
        barsPath.reset()
        ballsPath.reset()

        for (i in 11 downTo 0) {
            val xPos = xPosForBarAt(i)

            val filteredSeatTimeYPos = yPosForBarTopAt(i)
            // barsBKGPath collects the filtered bars, drawn in barColor, while barsPath collects
            // the unfiltered bars, drawn in grey.
            barsBKGPath.addRoundRect(xPos - (sectionWidth / 2f),
                    filteredSeatTimeYPos, xPos + (sectionWidth / 2f),
                    height.toFloat(), rectTopRounded, Path.Direction.CCW)

            ballsPath.addCircle(xPos, filteredSeatTimeYPos, 3 * scale, Path.Direction.CCW)

            val unfilteredSeatTimeYPos = yPosForBKGBarTopAt(i)
            barsPath.addRoundRect(xPos - (sectionWidth / 2f),
                    unfilteredSeatTimeYPos, xPos + (sectionWidth / 2f),
                    height.toFloat(), rectTopRounded, Path.Direction.CCW)
        }

        //---------------------------
        // DRAW BAR BACKGROUNDS
        //---------------------------
        paint.color = unfilteredBarColor
        paint.style = Paint.Style.FILL
        // The grey bars are drawn first so that the filtered bars are painted over them.
        canvas.drawPath(barsPath, paint)

        //---------------------------
        // DRAW BARS
        //---------------------------
        paint.color = barColor
        canvas.drawPath(barsBKGPath, paint)
        canvas.drawPath(barsBKGPath, barStrokePaint)


        paint.color = ballColor
        canvas.drawPath(ballsPath, paint)

        //---------------------------
        // DRAW DASH LINE
        //---------------------------
        dashPath.reset()
        // The line sits at y = startEndGap, where a bar equal to maxSeatTimeValue tops out,
        // because maxBarHeight is height minus startEndGap.
        dashPath.moveTo(startEndGap, startEndGap)
        dashPath.lineTo(width.toFloat() - startEndGap, startEndGap)
        canvas.drawPath(dashPath, dashPaint)

        paint.color = Color.DKGRAY
        canvas.drawRect(0f, height.toFloat(), width.toFloat(), height.toFloat() + 8f, paint)
        //---------------------------
        // DRAW TOTAL ACTIVITY TEXT
        //---------------------------
        paint.textSize = 13.3f * scale
        paint.color = Color.GRAY
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.LEFT
        // The hours and minutes come from setAthleteSeatTimeMetrics, which takes them from
        // mostSeatTime.
        canvas.drawText(context.getString(R.string.hours_minutes_spec, seatTimeHours, seatTimeMins), startEndGap, (11.4f * scale), paint)

        //---------------------------
        // DRAW INFO "WEEK BUBBLE"
        //---------------------------
        if (shouldDrawWeekInfo) {
            infoBubblePath.reset()
            paint.color = Color.RED

            // Maps the touch to a slot by truncation. For example, x 200 with startEndGap 30 and
            // fullSectionWidth 86.17 gives 1.97, which becomes bar 1. The clamps keep touches
            // beyond either end on bar 0 or bar 11.
            touchIndex = ((currentX - startEndGap) / fullSectionWidth).toInt()
            if (touchIndex > 11) touchIndex = 11
            if (touchIndex < 0) touchIndex = 0

            var xPos = xPosForBarAt(touchIndex)
            val yPos = yPosForBarTopAt(touchIndex)

            paint.color = ballColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2.3f * scale
            // Draws the marker line from the bar top up past the view's top edge.
            canvas.drawLine(xPos, yPos, xPos, -10f, paint)

            // The bubble centre is kept between bars 2 and 9 so that the 154dp-wide bubble shifts
            // inward near the ends, while the marker line stays on the touched bar.
            if (touchIndex < 2) xPos = xPosForBarAt(2)
            else if (touchIndex > 9) xPos = xPosForBarAt(9)

            paint.strokeWidth = 6f
            // The bubble lies at negative y, above the view's top edge. A stroked rectangle
            // followed by a white fill 1dp smaller forms its border.
            canvas.drawRoundRect(xPos - 77f * scale, -58f * scale, xPos + 77f * scale, -3f * scale, 10f, 10f, paint)
            paint.style = Paint.Style.FILL
            paint.color = Color.WHITE
            canvas.drawRoundRect(xPos - 76f * scale, -57f * scale, xPos + 76f * scale, -4f * scale, 10f, 10f, paint)

            paint.textAlign = Paint.Align.LEFT
            paint.color = Color.DKGRAY
            paint.textSize = 9.5f * scale
            paint.style = Paint.Style.FILL
            canvas.drawText(activityMetrics!!.weekDateString[touchIndex], xPos - 65f * scale, -38f * scale, paint)

            currentWeekSeatTime = activityMetrics!!.filteredWeekSeatTime[touchIndex]!!
            // Splits the seconds into whole hours and leftover minutes, so 5430 gives 1 h and,
            // from the remaining 1830 s, 30 min.
            currentHours = (currentWeekSeatTime / 3600.0).toInt()
            currentMins = ((currentWeekSeatTime.toInt() % 3600) / 60.0).toInt()

            paint.color = Color.DKGRAY
            paint.textSize = 21f * scale

            canvas.drawText(context.getString(
                    R.string.hours_minutes_spec, currentHours, currentMins),
                    xPos - 65 * scale, -15f * scale, paint)

            // Weeks at or above 3000 get a filled circle with the thumb bitmap at the bubble's
            // right.
            if (currentWeekSeatTime >= 3000f) {
                paint.color = ballColor
                paint.style = Paint.Style.FILL
                canvas.drawCircle(xPos + 53 * scale, -28 * scale, 15 * scale, paint)
                canvas.drawBitmap(proStatusThumb, xPos + 43f * scale, -39f * scale, paint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Leaves startEndGap free above the tallest bar and splits the width, less 23dp, into 12
        // slots, each minus barGap.
        maxBarHeight = h - startEndGap
        minBarHeight = 2.5f * scale
        sectionWidth = ((w - (11.5f * 2f * scale)) / 12f) - barGap
        fullSectionWidth = sectionWidth + barGap
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only DOWN, MOVE, UP and CANCEL change the bubble state.
        motionTouchEventX = event.x

        // CANCEL is handled like UP, so the bubble also hides when the gesture ends without a
        // lift.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchStart()
            MotionEvent.ACTION_MOVE -> touchMove()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchUp()
        }

        // Unconditional return
        return true
    }

    fun setAthleteSeatTimeMetrics(activityMetrics: AthleteSeatTimeMetrics) {
        this.activityMetrics = activityMetrics
        // Replaces the previous metrics, and the invalidate makes the next draw use the new scale
        // and label.
        maxSeatTimeValue = activityMetrics.mostSeatTime
        //Convert Total Activity Time seconds into hours and minutes
        seatTimeHours = (maxSeatTimeValue / 3600.0).toInt()
        seatTimeMins = ((maxSeatTimeValue.toInt() % 3600) / 60.0).toInt()
        invalidate()
    }
}
