/*
 * Extends the base pin by drawing an icon drawable, tinted only when iconColor is given, as a 32
 * dp square centred on the pin head.
 */
package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.UiUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
open class PinWithIconBitmapFactory(override val pinColor: ColorInfo,
                                    private val iconColor: ColorInfo?,
                                    @DrawableRes private val iconRes: Int) : PinBaseBitmapFactory(pinColor) {

    override fun createOriginalBitmap(context: Context): Bitmap? {
        val bitmap = super.createOriginalBitmap(context) ?: return null

        val canvas = Canvas(bitmap)

        // A missing icon resource still returns the bare pin rather than null.
        val drawable = AppCompatResources.getDrawable(context, iconRes) ?: return bitmap
        val icon = if (iconColor != null) UiUtils.setTint(drawable, iconColor.toColorInt(context)) else drawable

        val resources = context.resources
        val iconCenterPx = getPinCenterPx(resources)
        // At density 2.0 with center 72, 60 px, size is 64 and radius 32, giving bounds 40, 28,
        // 104, 92; toInt truncates fractional edges.
        val size = UiUtils.dpToPixels(resources, 32f)
        val radius = size / 2f

        icon?.setBounds((iconCenterPx.first - radius).toInt(),
            (iconCenterPx.second - radius).toInt(),
            (iconCenterPx.first + radius).toInt(),
            (iconCenterPx.second + radius).toInt())

        icon?.draw(canvas)

        return bitmap
    }
}
