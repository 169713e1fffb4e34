package com.zenribex.litpromx.modules.lpmain.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlin.math.max

class DrawingUtils {
    companion object {
        /**
         * Scales the bitmap to a square of [targetSize] dp, converted to pixels
         */
        private fun generateSmallIcon(context: Context, bitmap: Bitmap, targetSize: Int): Bitmap {
            val dpFactor = context.resources.displayMetrics.density
            // E.g. 60 dp at density 2.0 gives a 120 × 120 px icon. The source aspect ratio is not
            // kept, and scaling is unfiltered.
            val pxSize = (targetSize * dpFactor).toInt()
            return Bitmap.createScaledBitmap(bitmap, pxSize, pxSize, false)
        }

        /**
         * Scale text size that Paint can draw to fit in pre-defined width
         *
         * @param [textWidthInPixels] the final width the text should be scaled to.
         * @param [text] The text string used in comparing.
         * @param [mTextSize] The text size in float. Usually font size in sp.
         * @param [minimumTextSize] fraction of [textWidthInPixels] kept free as a margin
         */
        fun getAutoResizedTextSizeFloat(
            paint: Paint,
            mTextSize: Float,
            textWidthInPixels: Int,
            text: String,
            minimumTextSize: Float = 0.1f
        ): Float = with(paint) {
            // The width the text must fit within, e.g. 200 px with 0.1 gives 180 px.
            val minTextSize = textWidthInPixels - (textWidthInPixels * minimumTextSize)
            // The result is left on this Paint as its text size, not only returned.
            textSize = mTextSize
            val textLength = measureText(text)
            val multiplier = if (textLength <= minTextSize) {
                // Do not shrink the text when it already fits within the reduced width
                1.0f
            } else {
                // E.g. text measuring 300 px for 200 px: 200 / 300 - 0.1 ≈ 0.567 of the original
                // size.
                max(
                    0.2f, // never shrink below 20% of the original size
                    textWidthInPixels / textLength - minimumTextSize
                )
            }
            textSize = mTextSize * multiplier
            textSize
        }

        /**
         * Generate a [BitmapDescriptor] from a custom drawing function
         */
        fun getMarkerBitmapFromView(
            context: Context,
            drawingCode: Canvas.() -> Unit,
            widthInDp: Int,
            heightInDp: Int
        ): BitmapDescriptor {
            val scaleFactor = context.resources.displayMetrics.density

            // ARGB_8888 keeps transparency, so anything drawingCode leaves unpainted stays
            // see-through on the map.
            val bitmap = Bitmap.createBitmap(
                (widthInDp * scaleFactor).toInt(),
                (heightInDp * scaleFactor).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The canvas is sized in pixels (e.g. 40 dp at density 3.0 is 120 px), so drawingCode
            // must use pixel coordinates.
            canvas.drawingCode()
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /**
         * Getter for gate icon bitmap descriptor
         */
        fun getGateIconBitmap(context: Context, drawableId: Int, sizeInDp: Int = 60): BitmapDescriptor {
            val icon = BitmapFactory.decodeResource(context.resources, drawableId)
            val generatedIcon = generateSmallIcon(context, icon, sizeInDp)
            return BitmapDescriptorFactory.fromBitmap(generatedIcon)
        }
    }
}

/**
 * Draws [text] wrapped to [width] pixels (a word a line when the width is smaller than a word),
 * centred on [x] with its first line's top at [y].
 */
fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    spacingMult: Float = 1f,
    spacingAdd: Float = 0f
) {
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width.coerceAtLeast(1))
        .setAlignment(Layout.Alignment.ALIGN_CENTER)
        .setLineSpacing(spacingAdd, spacingMult)
        .setIncludePad(false)
        .build()
    save()
    translate(x - layout.width / 2f, y)
    layout.draw(this)
    restore()
}
