/*
 * Renders a drawable resource into a new ARGB_8888 bitmap as the factory's original image, sized
 * from optional dimension resources or else from the drawable's intrinsic size.
 */
package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.applyCanvas
import kotlinx.android.parcel.Parcelize

@Parcelize
open class DrawableBitmapFactory(@DrawableRes protected open val drawableRes: Int,
                                 @DimenRes protected open val widthRes: Int? = null,
                                 @DimenRes protected open val heightRes: Int? = null)
    : CacheBitmapFactory() {

    override fun createOriginalBitmap(context: Context): Bitmap? {
        val drawable = AppCompatResources.getDrawable(context, drawableRes) ?: return null
        // Width and height resolve independently, so a width resource without a height resource
        // gives that width with the intrinsic height, and the drawable is stretched to fill it.
        val width = widthRes?.let { context.resources.getDimensionPixelSize(it) } ?: drawable.intrinsicWidth
        val height = heightRes?.let { context.resources.getDimensionPixelSize(it) } ?: drawable.intrinsicHeight

        // Passing displayMetrics gives the bitmap the screen density.
        return Bitmap.createBitmap(context.resources.displayMetrics, width, height, Bitmap.Config.ARGB_8888).applyCanvas {
            drawable.setBounds(0, 0, width, height)
            drawable.draw(this)
        }
    }
}
