/*
 * setLapData stores the segment map, the ordered lap keys and the fastest keys, then computes the
 * bar gap and width. onSizeChanged recomputes the same geometry when the view resizes. onDraw
 * walks the lap keys and gives each segment a slot: an outlined or filled bar, a time centred in
 * the bar, and an "S" label in the strip above it. One Paint is reused for every element, and each
 * step sets its color, style and size before drawing.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenribex.litpromx.modules.lpmain.models.SegmentBundle
import com.zenribex.litpromx.modules.lpmain.util.DetailSessionThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.sharedanalytics.R
import kotlinx.serialization.json.JsonObject

/**
 * Draws the segment times of a lap as a row of labelled bars.
 */
class SegmentTimesViewKTM @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //lap data
    private var sessionSegmentsByLap = mapOf<String, JsonObject>()
    /**
     * The order of these keys gives each segment its number and its horizontal slot.
     */
    private var lapSegKeys = listOf<String>()
    /**
     * Segments whose keys appear here get the filled highlight bar.
     */
    private var fastestSegKeys = listOf<String>()

    private val scale = resources.displayMetrics.density
    private var segLabelTextSize = 14 * scale
    /**
     * Bars start below the label strip, which is the label text height plus 8dp. At scale 2, that
     * is 28 + 16 = 44px.
     */
    private var rectTop = segLabelTextSize + (8 * scale)
    /**
     * This paint is shared by all draw steps, so each branch sets color and style before it uses
     * the paint.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = KTMThemeHelper.mediumOrItalicTypeface
        isAntiAlias = true
        strokeWidth = 2 * scale

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var xStart = 0f
        lapSegKeys.forEachIndexed { index, s ->
            val segNumber = index + 1
            val segDataBundle = sessionSegmentsByLap[s]
            val lapSegIsValid = SegmentBundle.lapSegIsValid(segDataBundle)

            xStart = xStartAtIndex(index)
            when {
                // Invalid segments are checked first, so an invalid segment is outlined even if
                // its key is among the fastest.
                !lapSegIsValid -> {
                    paint.color = KTMThemeHelper.segmentOutlineColor
                    paint.style = Paint.Style.STROKE
                    // The rectangle is inset by half the stroke width so the 2dp stroke stays
                    // inside the bar's slot.
                    canvas.drawRect(
                        xStart + (paint.strokeWidth / 2),
                        rectTop + (paint.strokeWidth / 2),
                        xStart + barWidth - (paint.strokeWidth / 2),
                        height - (paint.strokeWidth / 2),
                        paint
                    )
                    paint.color = KTMThemeHelper.segmentOutlineColor
                }
                // Valid segments that are not among the fastest are outlined and use body-coloured
                // text.
                !fastestSegKeys.contains(s) -> {
                    paint.color = KTMThemeHelper.segmentOutlineColor
                    paint.style = Paint.Style.STROKE

                    canvas.drawRect(
                        xStart + (paint.strokeWidth / 2),
                        rectTop + (paint.strokeWidth / 2),
                        xStart + barWidth - (paint.strokeWidth / 2),
                        height - (paint.strokeWidth / 2),
                        paint
                    )
                    paint.color = KTMThemeHelper.bodyTextColor
                }
                else -> {
                    // The fastest segments fill the whole slot without an inset and switch to the
                    // highlight text colour.
                    paint.color =
                        DetailSessionThemeHelper.INSTANCE.detailedLapViewSegmentHighlightColor
                    paint.style = Paint.Style.FILL
                    canvas.drawRect(
                        xStart,
                        rectTop,
                        xStart + barWidth,
                        height.toFloat(),
                        paint
                    )

                    //now switch text color
                    paint.color =
                        DetailSessionThemeHelper.INSTANCE.detailedLapViewSegmentHighlightTextColor
                }
            }

            //draw seg time
            paint.style = Paint.Style.FILL
            paint.textSize = KTMThemeHelper.themeAdjustedSP(14)
            paint.textAlign = Paint.Align.CENTER
            // The duration is read only on the valid path, where the bundle is used.
            val segTimeString = if (!lapSegIsValid) {
                resources.getString(R.string.skipped)
            } else {
                "${
                    Rounding.roundToTwoDecimalReturnString(
                        SegmentBundle.getSegDuration(
                            segDataBundle!!
                        ),
                        true
                    )
                } S"
            }

            // The text is centred in the bar below rectTop, and adding a third of the text size
            // moves the baseline down. With height 100 and rectTop 44, y is 72 plus textSize/3.
            canvas.drawText(
                segTimeString,
                xStart + (barWidth / 2F),
                rectTop + ((height - rectTop) / 2) + (paint.textSize / 3),
                paint
            )

            //draw seg text
            paint.color = KTMThemeHelper.orangeOrBlackTextColor
            paint.textSize = 14F * scale
            paint.textAlign = Paint.Align.LEFT
            // The baseline at y = textSize keeps the label inside the strip above the bars.
            canvas.drawText("S$segNumber", xStart, paint.textSize, paint)


        }
    }

    private var barGap = 0f
    private var barWidth = 0f
    private var numSegs = 0
    /**
     * With bar width 91 and gap 12, index 2 starts at x 206.
     */
    private fun xStartAtIndex(i: Int) = (barWidth + barGap) * i
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // A total gap budget of 24dp is split by the segment count. At scale 2 with 4 segments,
        // the gap is 12px, and a width of 400 gives bars (400 - 36) / 4 = 91px wide. numSegs is 0
        // until setLapData runs, so these values are not finite until then, while onDraw draws
        // nothing with no keys.
        barGap = 6 * scale * 4 / numSegs
        barWidth = (w - (barGap * (numSegs - 1))) / numSegs
    }

    fun setLapData(
        sessionSegmentsByLap: Map<String, JsonObject>,
        lapSegKeys: List<String>,
        fastestSegKeys: List<String>
    ) {
        // An empty key list is ignored and the previous data stays. Sizes are recomputed here as
        // well as in onSizeChanged, so a changed segment count resizes the bars.
        if (lapSegKeys.isEmpty()) return

        this.sessionSegmentsByLap = sessionSegmentsByLap
        this.lapSegKeys = lapSegKeys
        this.fastestSegKeys = fastestSegKeys
        this.numSegs = lapSegKeys.size
        barGap = 6 * scale * 4 / numSegs
        // Before layout, width is 0, so the widths become usable once onSizeChanged runs with the
        // real size.
        barWidth = (width - (barGap * (numSegs - 1))) / numSegs
        // A redraw is requested because the stored data changed.
        this.invalidate()
    }

}
