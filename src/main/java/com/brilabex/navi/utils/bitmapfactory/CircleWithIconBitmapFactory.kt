/*
 * Renders a filled circle of the given dp size with a tinted vector icon centred on it, as a
 * cached bitmap whose colours are resolved against the context at build time.
 */
package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcelable
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.UiUtils
import kotlinx.android.parcel.Parcelize
import kotlin.math.roundToInt

@Parcelize
data class CircleWithIconBitmapFactory(
        @Dimension(unit = Dimension.DP) private val circleSizeDp: Float,
        private val circleColor: ColorInfo,
        @DrawableRes private val icon: Int,
        @Dimension(unit = Dimension.DP) private val iconSizeDp: Float,
        private val iconColor: ColorInfo
) : CacheBitmapFactory(), Parcelable {

    override fun createOriginalBitmap(context: Context): Bitmap? {
        val size = UiUtils.dpToPixels(context.resources, circleSizeDp).roundToInt()
        val bitmap = Bitmap.createBitmap(context.resources.displayMetrics, size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val radius = size.toFloat() / 2
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = circleColor.toColorInt(context)
        canvas.drawCircle(radius, radius, radius, paint)

        // Create the drawable icon
        val drawable = UiUtils.getVectorDrawableWithTint(context, icon, iconColor.toColorInt(context))

        // The icon box is a square centred by equal margins: at density 2, a 40 dp circle is 80 px
        // and a 24 dp icon is 48 px, so the offset is 16 and the bounds run from 16 to 64 on both
        // axes.
        val iconSize = UiUtils.dpToPixels(context.resources, iconSizeDp)
        val iconOffset = (size - iconSize) / 2f
        val iconLeft = iconOffset.roundToInt()
        val iconRight = (iconOffset + iconSize).roundToInt()
        val iconTop = iconLeft
        val iconBottom = iconRight

        // A null drawable leaves just the circle.
        drawable?.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        drawable?.draw(canvas)

        return bitmap
    }
}
