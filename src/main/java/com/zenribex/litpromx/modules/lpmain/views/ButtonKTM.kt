/*
 * Draws a custom button in onDraw: a themed outline, filled or not, with the label upper-cased and
 * centred inside it. XML attributes read once at construction decide whether the shape is filled
 * and whether the cut-corner shape is turned off. The theme helper supplies the colours, text size
 * and typeface. One Paint and one Path are reused for each draw, so each drawing step sets the
 * style, colour and path effect it needs before it draws.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.util.DrawingUtils
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper

class ButtonKTM @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {
    private val scale = resources.displayMetrics.density
    private var fillColor = KTMThemeHelper.primaryThemeColor
    /**
     * The stroke width and the corner rounding are both 2 dp in pixels, e.g. 4 px at density 2.0.
     */
    private var lineStroke = 2f * scale
    private var textSizeFloat = KTMThemeHelper.themeAdjustedSP(20)
    private var cornerPathEffect = CornerPathEffect(2f * scale)
    private var path = Path()
    private var fill = true
    private var noFileStyle = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        strokeWidth = lineStroke
        textSize = textSizeFloat
        textAlign = Paint.Align.CENTER
        strokeCap = Paint.Cap.ROUND
        typeface = KTMThemeHelper.mediumOrItalicTypeface
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonKTM)
        fill = typedArray.getBoolean(R.styleable.ButtonKTM_button_color_fill, true)
        noFileStyle = typedArray.getBoolean(R.styleable.ButtonKTM_button_no_file_style, false)
        typedArray.recycle()
        // Unfilled buttons draw their outline in the unfilled colour, and onDraw uses that same
        // colour for their text.
        if (!fill) fillColor = KTMThemeHelper.unfilledButtonColor
    }

    override fun onDraw(canvas: Canvas) {
        // rewind clears the previous frame's outline but keeps the path's allocated storage.
        path.rewind()
        if (KTMThemeHelper.isKTM && !noFileStyle) {
            // Outline with a cut-off top-right corner
            val lineStrokeHalf = lineStroke/2
            val endPaddingY = 10f * scale
            val endPaddingX = 33f * scale
            // At density 2.0 the stroke is 4 px, so the outline sits 2 px inside the edges. The
            // right side rises only to y = 20, runs left to width - 66, then slants up to (width -
            // 80, 2), and close joins it back to the top-left start.
            path.moveTo(lineStrokeHalf, lineStrokeHalf)
            path.lineTo(lineStrokeHalf, height - lineStrokeHalf)
            path.lineTo(width - lineStrokeHalf, height - lineStrokeHalf)
            path.lineTo(width - lineStrokeHalf, endPaddingY)
            path.lineTo(width - endPaddingX, endPaddingY)
            path.lineTo(width - endPaddingX - endPaddingY * 0.7f, lineStrokeHalf)
        } else {
            // In all other cases the shape is a plain rectangle on the view bounds, so half of the
            // stroke falls outside the view.
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CCW)
        }
        path.close()

        paint.style = if (fill) { Paint.Style.FILL_AND_STROKE } else { Paint.Style.STROKE }
        paint.color = fillColor
        paint.pathEffect = cornerPathEffect
        canvas.drawPath(path, paint)

        // Pressed feedback is drawn only for unfilled buttons under the KTM theme, as a fill laid
        // over the outline. Filled buttons get no overlay here.
        if (!fill && isPressed && KTMThemeHelper.isKTM) {
            paint.style = Paint.Style.FILL
            paint.color = ContextCompat.getColor(context, R.color.ktm_bkgd_pressed)
            paint.pathEffect = cornerPathEffect
            canvas.drawPath(path, paint)
        }

        paint.color = if (fill) { KTMThemeHelper.filledButtonTextColor } else { KTMThemeHelper.unfilledButtonColor }
        paint.pathEffect = null
        paint.style = Paint.Style.FILL

        // super.onDraw is not called, so the only label shown is this upper-cased copy of the
        // button text.
        val text = text.toString().uppercase()
        val resizedTextSize = DrawingUtils.getAutoResizedTextSizeFloat(
            paint, textSizeFloat, width, text
        )
        // The baseline sits a third of the returned text size below the centre so the text looks
        // vertically centred, e.g. height 120 and size 30 give a baseline of 70.
        canvas.drawText(text, width * 0.5f, height * 0.5f + resizedTextSize/3, paint)
    }

}
