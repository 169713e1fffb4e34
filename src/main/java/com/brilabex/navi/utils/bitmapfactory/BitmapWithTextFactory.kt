/*
 * Draws a bold, centred text label onto the bitmap that the parent drawable factory produces, so
 * one drawable resource can carry different text. The anchor fractions place the text's centre
 * within the bitmap, with 0.5 on both axes meaning the middle. Text colour and size come from
 * resources resolved with the given context at draw time.
 */
package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlinx.android.parcel.Parcelize

@Parcelize
class BitmapWithTextFactory(@DrawableRes override val drawableRes: Int,
                            private val text: String,
                            @ColorRes private val textColorRes: Int,
                            @DimenRes private val textSize: Int,
                            private val anchorPositionX: Float = 0.5f,
                            private val anchorPositionY: Float = 0.5f,
                            @DimenRes override val widthRes: Int? = null,
                            @DimenRes override val heightRes: Int? = null
) : DrawableBitmapFactory(drawableRes, widthRes, heightRes), Parcelable {

    override fun createOriginalBitmap(context: Context): Bitmap? {
        val bitmap = (super.createOriginalBitmap(context) ?: return null)

        val canvas = Canvas(bitmap)
        val rect = Rect()

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, textColorRes)
            textSize = context.resources.getDimension(this@BitmapWithTextFactory.textSize)
            textAlign = Paint.Align.CENTER
            getTextBounds(text, 0, text.length, rect)
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        // The baseline sits below the anchor by the text's ascent (rect.top is negative) less half
        // its height, which centres the text vertically: with height 100, anchor 0.5, rect.top -20
        // and a rect height of 20, the baseline is 50 + 20 - 10 = 60.
        val w = canvas.width * anchorPositionX
        val h = canvas.height * anchorPositionY - rect.top - rect.height() / 2

        canvas.drawText(text, w, h, paint)

        return bitmap
    }
}
