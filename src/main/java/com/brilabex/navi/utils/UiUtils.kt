package com.brilabex.navi.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import android.content.res.ColorStateList
import kotlin.math.roundToInt

/**
 * Unit conversions, colours and drawables for views.
 */
object UiUtils {

    @JvmStatic
    fun dpToPixels(context: Context, dp: Int): Int = dpToPixels(context.resources, dp.toFloat()).roundToInt()

    @JvmStatic
    fun dpToPixels(resources: Resources, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    @JvmStatic
    fun spToPixels(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getVectorDrawable(context: Context, @DrawableRes resId: Int): Drawable? =
        AppCompatResources.getDrawable(context, resId)

    @JvmStatic
    fun getVectorDrawableWithTint(context: Context, @DrawableRes resId: Int, @ColorInt tint: Int): Drawable? =
        getVectorDrawable(context, resId)?.mutate()?.let { drawable ->
            DrawableCompat.wrap(drawable).also { DrawableCompat.setTint(it, tint) }
        }

    @JvmStatic
    fun setTint(view: ImageView, @ColorInt color: Int) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
    }

    /** A tinted copy of the drawable (the drawable given is left as it is). */
    fun setTint(drawable: android.graphics.drawable.Drawable, @ColorInt color: Int): android.graphics.drawable.Drawable =
        androidx.core.graphics.drawable.DrawableCompat.wrap(drawable.mutate()).also {
            androidx.core.graphics.drawable.DrawableCompat.setTint(it, color)
        }

    /** Whether the device shows animations (the animator duration scale is not 0). */
    @JvmStatic
    fun isAnimationEnabled(context: Context): Boolean =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f

    @JvmStatic
    fun isLandscape(): Boolean =
        Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
