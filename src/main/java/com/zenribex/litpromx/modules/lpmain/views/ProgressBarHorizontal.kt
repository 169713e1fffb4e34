/*
 * Draws a horizontal progress bar on top of whatever the image view itself renders: a light grey
 * rounded track, a coloured fill whose width follows the stored fraction, and a percent label.
 * setPercentage stores the value and invalidates, so onDraw redraws all three layers in that
 * order. One Paint is shared by every layer, so each step sets its own colour first.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.zenribex.litpromx.modules.lpmain.R

class ProgressBarHorizontal @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    /**
     * Fraction of the width to fill. Zero is shown as an empty status with a full-width bar, not
     * as a bar with no width.
     */
    private var percentage = 0f
    /**
     * Display density, used to turn the 5 dp corner radius and the 16 dp text size into pixels.
     */
    private val scale: Float = resources.displayMetrics.density
    private val paint: Paint
    private var useIndicativeColors: Boolean = true

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // Reads the layout attribute once. The fill uses value-dependent colours unless the layout
        // sets this attribute to false.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarHorizontal)
        useIndicativeColors = typedArray.getBoolean(R.styleable.ProgressBarHorizontal_useIndicativeColors, true)
        typedArray.recycle()
    }

    private fun getPercentText(): String {
        // For example, 0 gives the empty-status string, 0.02 gives no text, and 0.256 gives "25 %"
        // because the product is truncated.
        return if (percentage == 0f) {
            context.getString(R.string.status_empty)
        } else if (percentage < 0.03) {
            ""
        } else {
            val p = (percentage * 100).toInt()
            "$p %"
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = ResourcesCompat.getColor(resources, R.color.light_grey, null)
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), 5f*scale,5f*scale,  paint)

        paint.color =
            if (!useIndicativeColors) {
                ResourcesCompat.getColor(resources, R.color.hr_1_green, null)
            } else when  {
                percentage == 0f -> ResourcesCompat.getColor(resources, R.color.hr_1_green, null)
                percentage < 0.1 -> ResourcesCompat.getColor(resources, R.color.hr_5_red, null)
                percentage < 0.3 -> ResourcesCompat.getColor(resources, R.color.hr_4_orange, null)
                else -> ResourcesCompat.getColor(resources, R.color.hr_1_green, null)
            }

        val endPercentage: Float = xPosForBarEnd()
        canvas.drawRoundRect(0f, 0f, width * endPercentage, height.toFloat(), 5f*scale,5f*scale,paint)

        paint.color = Color.WHITE
        paint.textSize = 16f * scale

        val percentText = this.getPercentText()
        // A fill wider than 20% gets a white, right-aligned label ending 2% of the width before
        // the fill's end. A narrower fill gets a dark grey, left-aligned label just past the
        // fill's end.
        if (endPercentage > .2) {
            paint.textAlign = Paint.Align.RIGHT
            paint.color = Color.WHITE
            canvas.drawText(
                percentText,
                width * endPercentage - (width * .02f),
                height * .7f,
                paint
            )
        } else {
            paint.textAlign = Paint.Align.LEFT
            paint.color = Color.DKGRAY
            canvas.drawText(
                percentText,
                width * endPercentage + (width * .02f),
                height * .7f,
                paint
            )
        }

    }

    fun setPercentage(percentage: Float) {
        this.percentage = percentage
        invalidate()
    }

    // An empty value is drawn as a full-width bar.
    private fun xPosForBarEnd(): Float = if (percentage == 0f) 1f else percentage
}
