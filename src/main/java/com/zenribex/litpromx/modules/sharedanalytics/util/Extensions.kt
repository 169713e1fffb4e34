/*
 * Extension helpers for views: bold, end-aligned styling for a title/value pair binding, placement
 * by margins, by translation or by absolute coordinates, clamping a float between two bounds given
 * in either order, and two data binding adapters that map a Boolean to visibility.
 */
package com.zenribex.litpromx.modules.sharedanalytics.util

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding
import kotlin.math.roundToInt

fun IncludeTitleValuePairBinding.setLastStatMode() {
    this.tvTitle.setTypeface(null, Typeface.BOLD)
    this.tvValue.setTypeface(null, Typeface.BOLD)
    this.tvValue.gravity= Gravity.END
}

fun View.setPosition(left: Float, top: Float) {
    // The cast throws if the parent's layout params are not margin params; reassigning them below
    // makes the new margins take effect.
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.leftMargin = left.roundToInt()
    params.topMargin = top.roundToInt()
    params.bottomMargin = 0
    params.rightMargin = 0
    this.layoutParams = params
}

fun View.translatePosition(x: Float, y: Float) {
    this.translationX = x
    this.translationY = y
}

fun View.translatePositionAbsolute(x: Float, y: Float) {
    this.x = x
    this.y = y
}

/**
 * Bounds may come in either order, e.g. 5f.coerceToBounds(3f, 1f) clamps into 1..3 and gives 3f.
 */
fun Float.coerceToBounds(b1: Float, b2: Float): Float = if(b1 > b2) coerceIn(b2..b1) else coerceIn(b1..b2)


@BindingAdapter("visibleOrGone")
fun setVisibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleOrInvisible")
fun setVisibleOrInvisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
