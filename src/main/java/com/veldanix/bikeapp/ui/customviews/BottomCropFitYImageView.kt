package com.veldanix.bikeapp.ui.customviews

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image scaled to the view's height and anchored at the bottom centre; what is too wide is
 * cropped at both sides.
 */
class BottomCropFitYImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val d = drawable
        if (d != null && d.intrinsicHeight > 0) {
            val viewWidth = (r - l - paddingLeft - paddingRight).toFloat()
            val viewHeight = (b - t - paddingTop - paddingBottom).toFloat()
            val scale = viewHeight / d.intrinsicHeight
            val m = Matrix()
            m.setScale(scale, scale)
            m.postTranslate((viewWidth - d.intrinsicWidth * scale) / 2f, viewHeight - d.intrinsicHeight * scale)
            imageMatrix = m
        }
        return changed
    }
}
