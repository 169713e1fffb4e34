/*
 * Draws a smaller route pin with a filled 14 dp disc in pinCenterColor on its head and a bold text
 * label centred on that disc. It changes the pin and shadow drawables and moves the head to 24, 20
 * dp by overriding the open properties that the base class reads at draw time.
 */
package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.annotation.Dimension
import com.brilabex.navi.R
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.UiUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
class PinWithTextBitmapFactory(override val pinColor: ColorInfo,
                               private val pinCenterColor: ColorInfo,
                               private val text: String,
                               private val textColor: ColorInfo,
                               @Dimension(unit = Dimension.SP) private val textSize: Float) : PinBaseBitmapFactory(pinColor) {

    override val pinDrawable: Int = R.drawable.ic_map_pin_route
    override val shadowDrawable: Int = R.drawable.pin_on_route_shadow
    override val pinCenter: Pair<Float, Float> = 24f to 20f

    override fun createOriginalBitmap(context: Context): Bitmap? {
        val bitmap = super.createOriginalBitmap(context) ?: return null
        val canvas = Canvas(bitmap)
        val res = context.resources
        val pinRadius = UiUtils.dpToPixels(res, 14f)
        // Drawn after super returns, so the disc covers the tinted pin head.
        val additionalPinPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = pinCenterColor.toColorInt(context)
        }
        val pinCenterPx = getPinCenterPx(res)

        canvas.drawCircle(pinCenterPx.first, pinCenterPx.second, pinRadius, additionalPinPaint)

        val rect = Rect()
        val pinIdTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor.toColorInt(context)
            // The qualified this is needed because inside apply the bare name refers to the
            // Paint's own textSize.
            textSize = UiUtils.spToPixels(context, this@PinWithTextBitmapFactory.textSize)
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            // Bounds are measured after size and typeface are set, so they match the glyphs
            // actually drawn.
            getTextBounds(text, 0, text.length, rect)
        }

        // Text bounds are relative to the baseline, so rect.top is negative; with top -30 and
        // height 30 the baseline falls at center + 15, placing the glyphs from center - 15 to
        // center + 15, while CENTER alignment handles the horizontal axis.
        canvas.drawText(text, pinCenterPx.first, pinCenterPx.second - rect.top - rect.height() / 2, pinIdTextPaint)

        return bitmap
    }

    companion object {
        @Dimension(unit = Dimension.DP)
        const val MARKER_WIDTH_DP = 42
        @Dimension(unit = Dimension.DP)
        const val MARKER_HEIGHT_DP = 42
    }
}
