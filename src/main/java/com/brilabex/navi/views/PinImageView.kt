/*
 * Draws one character over an image, centred horizontally, in a bold text style, with size and
 * colour taken from XML or app defaults. setColor tints the image and the text together, setText
 * swaps the character, and both redraw through invalidate.
 */
package com.brilabex.navi.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import com.brilabex.navi.R
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.UiUtils
import com.brilabex.navi.utils.extensions.getFontTypeFace

class PinImageView : AppCompatImageView {

    private var innerSign = 'A'
    private val textPaint = TextPaint()
    private val bounds = Rect()

    constructor(context: Context) : super(context) {
        initInternal(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initInternal(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initInternal(context, attrs)
    }

    private fun initInternal(context: Context, attrs: AttributeSet?) {
        // attrs may be null here; the default dimension and colour cover anything that XML does
        // not set.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinImageView)
        val defaultTextSize = resources.getDimensionPixelSize(R.dimen.pinIconTextSize)
        val textSize = typedArray.getDimensionPixelSize(R.styleable.PinImageView_android_textSize, defaultTextSize)
        val textColor = typedArray.getColor(R.styleable.PinImageView_android_textColor, ColorInfo.TEXT_PRIMARY.toColorInt(context))
        typedArray.recycle()

        textPaint.apply {
            color = textColor
            this.textSize = textSize.toFloat()
            textAlign = Paint.Align.CENTER
            typeface = context.getFontTypeFace(R.style.PrimaryNaviTextAppearance_Bold)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // bounds is reused on every draw and refilled with the glyph's box, whose height lifts the
        // baseline. Centre alignment makes x the glyph's middle. Example: canvas height 92 and
        // glyph height 30 put the baseline at 92 / 2.3 + 30 / 3 = 50.
        bounds.setEmpty()
        textPaint.getTextBounds(charArrayOf(innerSign), 0, 1, bounds)

        canvas.drawText(charArrayOf(innerSign), 0, 1, canvas.width / 2f, (canvas.height / 2.3f) + (bounds.height() / 3f), textPaint)
    }

    fun setColor(@ColorRes colorRes: Int) {
        // A resource id of 0 is ignored, so the tint and text colour stay as they were.
        if (colorRes != 0) {
            val color = UiUtils.getColor(context, colorRes)
            UiUtils.setTint(this, color)
            textPaint.color = color
            invalidate()
        }
    }

    fun setText(innerSign: Char) {
        this.innerSign = innerSign
        invalidate()
    }
}
