/*
 * Builds a map pin bitmap by sizing it to a shadow drawable, drawing the shadow, then stretching
 * the pin vector, tinted with pinColor, over the same bounds. Subclasses override the open
 * drawable and center properties, call createOriginalBitmap through super, and then paint into the
 * pin head that getPinCenterPx locates.
 */
package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.annotation.Dimension
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.applyCanvas
import com.brilabex.navi.R
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.UiUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
open class PinBaseBitmapFactory(protected open val pinColor: ColorInfo) : CacheBitmapFactory() {

    /**
     * Pixel pinCenter, filled on the first getPinCenterPx call and reused afterwards; Parcelize
     * skips body properties, so a restored instance computes it again.
     */
    private var pinCenterPx: Pair<Float, Float>? = null

    protected open val shadowDrawable: Int = R.drawable.pin_shadow
    protected open val pinDrawable: Int = R.drawable.ic_map_pin_empty
    /**
     * Pin head center in dp from the bitmap's top-left corner.
     */
    protected open val pinCenter: Pair<Float, Float> = 36f to 30f

    override fun createOriginalBitmap(context: Context): Bitmap? {
        val shadow = AppCompatResources.getDrawable(context, shadowDrawable) ?: return null
        val pin = UiUtils.getVectorDrawableWithTint(context, pinDrawable, pinColor.toColorInt(context))

        return Bitmap.createBitmap(shadow.intrinsicWidth, shadow.intrinsicHeight, Bitmap.Config.ARGB_8888).applyCanvas {
            shadow.setBounds(0, 0, width, height)
            shadow.draw(this)

            // If tinting yields no drawable, the bitmap holds only the shadow.
            pin?.apply {
                setBounds(0, 0, width, height)
                draw(this@applyCanvas)
            }
        }
    }

    /**
     * At density 2.0 the default 36 to 30 dp becomes 72 to 60 px.
     */
    protected fun getPinCenterPx(resources: Resources): Pair<Float, Float> {
        return pinCenterPx ?: (UiUtils.dpToPixels(resources, pinCenter.first) to UiUtils.dpToPixels(resources, pinCenter.second)).also {
            pinCenterPx = it
        }
    }

    companion object {
        @Dimension(unit = Dimension.DP)
        const val MARKER_WIDTH_DP = 72
        @Dimension(unit = Dimension.DP)
        const val MARKER_HEIGHT_DP = 72
    }
}
