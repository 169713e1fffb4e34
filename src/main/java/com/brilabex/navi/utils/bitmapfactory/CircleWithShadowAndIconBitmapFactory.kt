/*
 * Renders the circle_shadow drawable at its intrinsic size, then a filled circle with a fixed 12
 * dp radius at its centre, then a tinted icon on top, cached like the other factories. Returns
 * null instead of a bitmap when either drawable cannot be loaded.
 */
package com.brilabex.navi.utils.bitmapfactory

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Parcelable
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.brilabex.navi.R
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.UiUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
class CircleWithShadowAndIconBitmapFactory(@DrawableRes private val iconRes: Int,
                                           private val backgroundColor: ColorInfo,
                                           private val iconColor: ColorInfo = ColorInfo.fromColor(R.color.white)
) : CacheBitmapFactory(), Parcelable {

    @SuppressLint("ResourceType")
    override fun createOriginalBitmap(context: Context): Bitmap? {
        val shadowDrawable = AppCompatResources.getDrawable(context, BACKGROUND_SHADOW)
                ?: return null

        // The bitmap takes the shadow drawable's intrinsic size, so the shadow resource decides
        // the output dimensions and the circle sits at its centre.
        val bitmap = Bitmap.createBitmap(context.resources.displayMetrics,
                shadowDrawable.intrinsicWidth,
                shadowDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        shadowDrawable.setBounds(0, 0, canvas.width, canvas.height)
        shadowDrawable.draw(canvas) // Draw background shadow

        val x = canvas.width / 2f
        val y = canvas.height / 2f

        // At density 2 the 12 dp radius is 24 px, giving a 48 px circle whatever the shadow's
        // size.
        val radius = UiUtils.dpToPixels(context.resources, CIRCLE_RADIUS)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = backgroundColor.toColorInt(context)
        canvas.drawCircle(x, y, radius, paint) // Draw main circle

        // Create the drawable icon
        val drawable = AppCompatResources.getDrawable(context, iconRes) ?: return null

        drawable.setBounds((x - radius / 2).toInt(), (y - radius / 2).toInt(),
                (y + radius / 2).toInt(), (x + radius / 2).toInt())
        // SRC_IN keeps the icon's alpha shape and replaces its colours with iconColor.
        drawable.setColorFilter(iconColor.toColorInt(context), PorterDuff.Mode.SRC_IN)

        drawable.draw(canvas)

        return bitmap
    }

    companion object {
        /**
         * Fixed in dp, so the circle scales with density while the bitmap follows the shadow
         * drawable.
         */
        @Dimension(unit = Dimension.DP) private const val CIRCLE_RADIUS = 12f
        @DrawableRes private val BACKGROUND_SHADOW = R.drawable.circle_shadow
    }
}
