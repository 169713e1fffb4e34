package com.zenribex.litpromx.modules.lpmain.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenribex.litpromx.modules.lpmain.util.drawMultilineText
import java.util.Locale
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kotlin.math.min

/**
 * A view to draw vertical bars to display the times of each of the laps
 *
 * setLapData is the key function to call. Then just set the drawable height to correspond to the desired
 * height and width.
 */
open class KTMVerticalLapBars @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), VerticalLapBarsInterface {

    private var wrapText = false

    // scale for dp -> px measurements
    val scale = resources.displayMetrics.density

    private var barHeightMin = 8 * scale   // minimum height for a bar (px)
    private var barGapMin =     6 * scale   // minimum gap between bars (px)

    // various derived measurements (px)
    private var barWidth = 0.0F
    private var barGap = 0.0F
    private var textFontSize = 0.0F
    private var textAreaHeight = 0.0F
    private var barTopYMax = 0.0F
    private var barBotY = 0.0F
    private var barHeightRange = 0.0F
    private var textY = 0.0F

    // limits a bar to a tenth of the view width
    private var limitBarWidth = true

    private var floatValues = listOf<Float>()
    private var sparseIndices = listOf<Int>()
    private var indicesOfDashedOutlineBars = listOf<Int>()

    private var excludeLap99 = false

    private var minVal = 0.0F
    private var maxVal = 0.0F
    private var indexOfMin = 0  // index of the fastest lap

    private var motionTouchEventX = 0.0F
    private var interaction: VerticalLapBarsInteraction? = null

    // bar colors with defaults
    private var standardBarColorTop = Color.BLUE
    private var fastestBarColorTop = Color.BLUE
    private var ghostBarColorTop = Color.BLUE
    private var standardBarColorBottom = Color.RED
    private var fastestBarColorBottom = Color.RED
    private var ghostBarColorBottom = Color.RED
    private var isRoundedTop = true
    /**
     * Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the top
     * corners are rounded.
     */
    private var rectTopRounded = floatArrayOf(10f, 10f, 10f, 10f, 0f, 0f, 0f, 0f)

    // create graphics objects once to avoid doing so each onDraw
    private var path: Path = Path()
    private val lapBarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        setShadowLayer(8f, 0f, 0f, Color.GRAY)
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = Color.CYAN
    }
    private var labelFormatter: LabelFormatter? = null

    private var dashedOutlineColor = Color.GREEN
    private var dashedOutlineStrokeWidth: Float = 2f
    private val dashedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(9f, 9f), 0f)
    }

    /*
     * calculate all pre-draw measurements
     */
    private fun calculate() {
        val numLaps = floatValues.size

        if (numLaps == 0 || width == 0) {
            // gracefully handle 0 data or 0 width
            return
        }

        // Above 32 laps, labels wrap and the font follows the bar width; otherwise a fixed 14sp
        // font replaces it.
        wrapText = floatValues.size > 32

        // bar width
        val viewWidth = width.toFloat()
        // Bar width is the smaller of a tenth of the view (when limited) and an equal share of the
        // space left after minimum gaps. For example, width 1000px, scale 2, 5 laps gives (1000 -
        // 12 * 6) / 5 = 185.6, so the limit of 100 wins.
        barWidth = min(if (limitBarWidth) viewWidth / 10 else 9999f, (viewWidth - barGapMin * (numLaps + 1)) / numLaps)
        // The leftover width is spread over numLaps + 1 gaps, so bars and gaps fill the view
        // exactly: (1000 - 500) / 6 = 83.3px in the example above.
        barGap = (width - (barWidth * numLaps)) / (numLaps + 1)

        // text size
        barTopYMax = height * 0.10f
        textFontSize = max(10 * resources.displayMetrics.scaledDensity, barWidth * 0.9f)
        if (!wrapText) {
            textFontSize = 14 * resources.displayMetrics.scaledDensity
        }
        // Reserves room below the bars for about 2.3 lines of wrapped text, or 1.4 lines
        // otherwise.
        textAreaHeight = textFontSize * (if (wrapText) 2.3f else 1.4f)

        barBotY = height - textAreaHeight
        barHeightRange = barBotY - barTopYMax

        textY = if (!wrapText) {
            barBotY + textFontSize + 2 * scale
        } else {
            barBotY
        }

        invalidate()
    }

    // called when the touch is released
    private fun touchUp() {
        if (sparseIndices.isEmpty()) {
            return
        }

        // Touch buckets split the width evenly per bar and ignore gaps. Integer division leaves a
        // remainder, so a tap near the right edge can land one past the end: width 1000, 3 bars, x
        // 999 gives 3, which is clamped to 2.
        val tappedBucketW = width / sparseIndices.size
        var tappedIndex = (motionTouchEventX / tappedBucketW.toFloat()).toInt()
        if (tappedIndex > sparseIndices.size - 1) {
            tappedIndex = sparseIndices.size - 1
        }
        // Reports the sparse index for the bar, not its position in the list.
        interaction?.onTouchUp(sparseIndices[tappedIndex]) // this line executes the interaction if it is set
    }

    private fun yPosForBarTopAt(index: Int): Float {
        val value = floatValues[index]
        val minBarHeight = if (value > 0) barHeightMin else 0f
        // data value scaled to available height range
        val range = maxVal - minVal
        // When all values are equal, the range is 0, so every bar is drawn at half height instead
        // of dividing by zero.
        val scaledValue = if (range == 0F) .5F else (value - minVal) / range
        val scaledValuePx = scaledValue * barHeightRange

        // keep a minimum bar height; a single lap gets a fixed bar top
        val barTop = if (floatValues.size > 1)
            // The minimum height keeps the slowest-scaled bar visible: the value at minVal scales
            // to 0px but still gets 8dp. Values of 0 or less get no minimum.
            barBotY - Math.max(minBarHeight, scaledValuePx)
        else
            barBotY * 0.45F
        return barTop
    }

    // Accessors

    override fun getNumLaps(excludeLastLap: Boolean) = floatValues.run {
        // One lap is subtracted only when both excludeLap99 and excludeLastLap are true.
        if (isEmpty()) 0 else if (this@KTMVerticalLapBars.excludeLap99) size - if (excludeLastLap) 1 else 0 else size
    }

    /*
     * onDraw
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (width == 0 || floatValues.isEmpty()) {
            return
        }

        var xPos: Float
        var yPosBarTop: Float
        xPos = barGap
        textPaint.textSize = textFontSize

        // draw each lap bar
        floatValues.indices.forEach {
            // The path is shared across bars, so it must be reset or earlier bars would be drawn
            // again.
            path.reset()
            yPosBarTop = yPosForBarTopAt(it)

            if (isRoundedTop) {
                path.addRoundRect(
                    xPos,
                    yPosBarTop,
                    xPos + barWidth,
                    barBotY,
                    rectTopRounded,
                    Path.Direction.CCW
                )
            } else {
                path.addRect(xPos, yPosBarTop, xPos + barWidth, barBotY, Path.Direction.CCW)
            }
            /*
             * If the lap is a dashed outlined bar, just draw the border.
             * Only the color and stroke width need to change so only setting the property
             */
            if (it in indicesOfDashedOutlineBars) {
                dashedPaint.color = dashedOutlineColor
                dashedPaint.strokeWidth = dashedOutlineStrokeWidth
                canvas.drawPath(path, dashedPaint)
            } else {
                // gradient from top to bottom color; ghost laps and the fastest lap get their own colors
                val barColor = if (sparseIndices[it] == 98) ghostBarColorTop else if (it == indexOfMin) fastestBarColorTop else standardBarColorTop
                val barColor2 = if (sparseIndices[it] == 98) ghostBarColorBottom else if (it == indexOfMin) fastestBarColorBottom else standardBarColorBottom

                // The gradient is rebuilt per bar because it spans that bar's own top to bottom.
                lapBarPaint.shader = LinearGradient(0f, yPosBarTop, 0f, barBotY, barColor, barColor2, Shader.TileMode.CLAMP)
                canvas.drawPath(path, lapBarPaint)
            }
            // number label
            val lapNumber = sparseIndices[it] + 1
            // Here it is the formatter, not the loop index. The format string receives the 1-based
            // lap number.
            val labelString = labelFormatter?.let {
                val str = String.format(it.formatString, lapNumber)
                if (it.textAllCaps) str.uppercase(Locale.ROOT) else str
            }
                ?: lapNumber.toString()
            if (wrapText) {
                canvas.drawMultilineText(labelString, textPaint, 1, xPos + barWidth * .5f, textY, spacingMult = 0.8f)
            } else {
                canvas.drawText(labelString, xPos + barWidth * .5f, textY, textPaint)
            }

            xPos += barWidth + barGap
        }//end bar loop
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // recalculate the measurements for the new size
        calculate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        motionTouchEventX = event.x
        when (event.action) {
            MotionEvent.ACTION_UP -> touchUp()
        }
        // Every event is consumed so ACTION_UP is delivered. The x of the last event decides the
        // tapped bar.
        return true
    }

    override fun setBarParams(
        isRoundedTop: Boolean,
        standardBarColorTop: Int,
        standardBarColorBottom: Int,
        fastestBarColorTop: Int,
        fastestBarColorBottom: Int,
        ghostBarColorTop: Int,
        ghostBarColorBottom: Int,
        dashedOutlineColor: Int,
        dashedOutlineStrokeWidth: Float,
        textColor: Int
    ) {
        this.isRoundedTop = isRoundedTop

        this.standardBarColorTop = standardBarColorTop
        this.standardBarColorBottom = standardBarColorBottom
        this.fastestBarColorTop = fastestBarColorTop
        this.fastestBarColorBottom = fastestBarColorBottom
        this.ghostBarColorTop = ghostBarColorTop
        this.ghostBarColorBottom = ghostBarColorBottom
        this.dashedOutlineColor = dashedOutlineColor
        this.dashedOutlineStrokeWidth = dashedOutlineStrokeWidth

        textPaint.color = textColor
    }

    fun setLabelFormatter(labelFormatter: LabelFormatter) {
        this.labelFormatter = labelFormatter
        textPaint.typeface = labelFormatter.typeface
    }

    override fun setLapData(
        floatValues: List<Float>,
        sparseIndices: List<Int>,
        indicesOfDashedOutlineBars: List<Int>,
        interaction: VerticalLapBarsInteraction?,
        excludeLap99: Boolean,
        zeroBased: Boolean,
        limitBarWidth: Boolean
    ) {
        if (floatValues.isEmpty()) {
            // leave the view in its last displayed state. gracefully handle 0 data
            return
        }
        this.floatValues = floatValues
        this.sparseIndices = sparseIndices
        this.indicesOfDashedOutlineBars = indicesOfDashedOutlineBars
        this.excludeLap99 = excludeLap99

        // maxVal includes dashed bars, so they share the same scale.
        maxVal = floatValues.reduce { acc: Float, f: Float -> max(acc, f) }
        if (zeroBased) {
            // The fastest lap ignores dashed bars. In this branch the last value is not excluded
            // for excludeLap99.
            val key = floatValues
                .filterIndexed { index, _ -> index !in indicesOfDashedOutlineBars }
                .minOrNull()
            // Ties go to the earliest index holding the same value.
            indexOfMin = floatValues.indexOfFirst { it == key }
            minVal = 0f
        } else {
            minVal = floatValues.reduce { acc: Float, f: Float -> min(acc, f) }
            val floatValuesTemp =
                if (excludeLap99) floatValues.subList(0, floatValues.size - 1) else floatValues
            val key = floatValuesTemp
                .filterIndexed { index, _ -> index !in indicesOfDashedOutlineBars }
                .minOrNull()
            indexOfMin = floatValues.indexOfFirst { it == key }
        }
        // fix for no fastest lap
        if (indexOfMin == -1) {
            indexOfMin = 0
        }
        this.interaction = interaction
        // If the view has no width yet, calculate returns early and onSizeChanged runs it later.
        calculate()
    }
}
