package com.brilabex.navi.utils.binding

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.roundToInt

/**
 * Adds the system window insets of the chosen sides to the view's margins, on top of the margins
 * it had when this was called.
 */
fun View.applySystemWindowsMargin(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val initialLeft = params.leftMargin
    val initialTop = params.topMargin
    val initialRight = params.rightMargin
    val initialBottom = params.bottomMargin
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(
                initialLeft + if (left) bars.left else 0,
                initialTop + if (top) bars.top else 0,
                initialRight + if (right) bars.right else 0,
                initialBottom + if (bottom) bars.bottom else 0
            )
            view.layoutParams = it
        }
        insets
    }
    requestApplyInsetsWhenAttached()
}

/**
 * Adds the system window insets of the chosen sides to the view's padding, on top of the padding
 * it had when this was called.
 */
fun View.applySystemWindowsPadding(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
    val initialLeft = paddingLeft
    val initialTop = paddingTop
    val initialRight = paddingRight
    val initialBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            initialLeft + if (left) bars.left else 0,
            initialTop + if (top) bars.top else 0,
            initialRight + if (right) bars.right else 0,
            initialBottom + if (bottom) bars.bottom else 0
        )
        insets
    }
    requestApplyInsetsWhenAttached()
}

/**
 * Sets the padding of each given side to that fraction of the system window inset; null sides
 * keep their padding.
 */
fun View.applySystemWindowsPaddingFraction(left: Float?, top: Float?, right: Float?, bottom: Float?) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            left?.let { (bars.left * it).roundToInt() } ?: view.paddingLeft,
            top?.let { (bars.top * it).roundToInt() } ?: view.paddingTop,
            right?.let { (bars.right * it).roundToInt() } ?: view.paddingRight,
            bottom?.let { (bars.bottom * it).roundToInt() } ?: view.paddingBottom
        )
        insets
    }
    requestApplyInsetsWhenAttached()
}

/**
 * Makes the view at least as tall as the top system window inset.
 */
fun View.setMinHeightTopSystemWindowInsets(apply: Boolean) {
    if (!apply) return
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.minimumHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        insets
    }
    requestApplyInsetsWhenAttached()
}

private fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
