/*
 * Draws a tab as a stroked underline with a centred label, coloured from KTMThemeHelper according
 * to whether the view is selected. tabType picks the underline shape: LEFT and RIGHT add a short
 * flange at their outer end, which is flat in the isLP theme and slanted otherwise. Touch handling
 * dims the tab on press, runs Animations.alphaAnim on release, cancel and other events, and clicks
 * only when the finger lifts inside the view. Sizes are given in dp and multiplied by the screen
 * density.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.util.Animations
import com.zenribex.litpromx.modules.lpmain.util.DrawingUtils
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.isTablet
import timber.log.Timber

class TabKTM @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): View(context, attrs, defStyleAttr) {

    /**
     * The density multiplier turns dp into pixels; at 2.0, the 1.8 stroke becomes 3.6 px.
     */
    private val scale = resources.displayMetrics.density

    var tabText = context.getString(R.string.n_a)

    private var lineStroke = 1.8f * scale

    /**
     * The base text size is 15 dp on phones and 18 dp on tablets, and it is the starting point for
     * the auto-resize in onDraw.
     */
    private var textSizeFloat = (if (context.isTablet()) 18f else 15f) * scale
    private var textOffsetY = (textSizeFloat / 2) - (4 * scale)

    private var insetX = 6f * scale
    private var flangeInsetX = 13.5f * scale

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = lineStroke
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = textSizeFloat
        textAlign = Paint.Align.CENTER
        typeface = KTMThemeHelper.mediumOrItalicTypeface
        style = Paint.Style.FILL
    }

    var tabType = TabType.MIDDLE

    override fun onDraw(canvas: Canvas) {
        val viewHeight = height.toFloat()
        val viewWidth = width.toFloat()
        // The underline sits 7 dp above the bottom edge, and lineLowY is 9 dp above it; with a
        // height of 48 px and scale 2, lineY is 34 and lineLowY is 16.
        val lineY = viewHeight - (scale * 7f)
        val lineLowY = lineY - (9 * scale)

        val color = if (this.isSelected) KTMThemeHelper.gearBarColor else KTMThemeHelper.unselectedTabColor
        paint.color = color
        val textColor = if (this.isSelected) KTMThemeHelper.selectedTabTextColor else KTMThemeHelper.bodyTextColor
        textPaint.color = textColor

        when (tabType) {
            TabType.MIDDLE -> {
                canvas.drawLine(insetX, lineY, viewWidth - insetX, lineY, paint)
            }
            TabType.LEFT -> {
                // When not isLP, the flange slants from lineLowY at the outer inset down to the
                // line at flangeInsetX; the second call draws the rest of the line.
                if (KTMThemeHelper.isLP) canvas.drawLine(insetX, lineY, flangeInsetX, lineY, paint)
                else canvas.drawLine(insetX, lineLowY, flangeInsetX, lineY, paint)
                canvas.drawLine(flangeInsetX,  lineY, viewWidth - insetX, lineY, paint)
            }
            TabType.RIGHT -> {
                if (KTMThemeHelper.isLP) canvas.drawLine(viewWidth - flangeInsetX, lineY, viewWidth - insetX, lineY, paint)
                else canvas.drawLine(viewWidth - flangeInsetX, lineY, viewWidth - insetX, lineLowY, paint)
                canvas.drawLine(insetX, lineY, viewWidth - flangeInsetX, lineY, paint)
            }
        }
        // Each draw resizes from the base size, and textOffsetY is recomputed from the result.
        val resizedTextSize = DrawingUtils.getAutoResizedTextSizeFloat(textPaint, textSizeFloat, width, tabText, 0.1f)
        // Half the text size minus 4 dp moves the baseline below the centre so the glyphs sit
        // roughly centred; with a 30 px size and scale 2, the offset is 15 - 8 = 7 px.
        textOffsetY = (resizedTextSize / 2) - (4 * scale)
        canvas.drawText(tabText, viewWidth * 0.5f, viewHeight * 0.5f + textOffsetY, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A disabled tab still consumes the touch, so it neither dims nor clicks.
        if (!isEnabled) { Timber.d("NZN_KTMTABS: ignoring touch of disabled tab"); return true }
        if (event == null) { animateObject(this); return false }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.alpha = 0.3f
                invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // While alpha is above 0.5, move events are consumed without animating; otherwise
                // a move inside the bounds starts the alphaAnim effect.
                if (this.alpha > 0.5f) return true
                if (isInside(event)) animateObject(this)
                return true
            }

            MotionEvent.ACTION_UP -> {
                animateObject(this)
                // The click fires only when the finger is released inside the bounds, so sliding
                // off before releasing cancels it.
                if (isInside(event)) performClick()
                invalidate()
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                animateObject(this)
                invalidate()
                return true
            }

            else -> { animateObject(this); return false }
        }
    }

    override fun performClick(): Boolean {
        // Calling super lets the click listener and accessibility events fire; the method always
        // reports the click as handled.
        super.performClick()
        return true
    }

    private fun animateObject(view: View){
        Animations.alphaAnim(view,0.3f)
    }

    private fun isInside(event: MotionEvent): Boolean {
        // The bounds are inclusive, so a point exactly on the right or bottom edge still counts as
        // inside.
        return !(event.x < 0
                || event.y < 0
                || event.x > this.width
                || event.y > this.height)
    }
}
