/*
 * Data-binding adapters that let layouts drive a SignpostView. One sets both direction icons and
 * the shared instruction colour in a fixed order, one switches the signpost between compact and
 * normal placement, and one applies system-window insets differently by orientation.
 */
@file:JvmName("SignpostViewKt")

package com.brilabex.navi.views.signpost

import android.view.Gravity
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingAdapter

import com.brilabex.navi.R
import com.brilabex.navi.utils.UiUtils
import com.brilabex.navi.utils.binding.applySystemWindowsMargin
import com.brilabex.navi.utils.binding.applySystemWindowsPadding

/**
 * All three attributes must appear together in the layout for this adapter to apply; the secondary
 * direction is set before the colour, so the tint reaches the new secondary icon.
 */
@BindingAdapter(value = ["primaryDirection", "secondaryDirection", "instructionTextColor"])
fun setDirectionsWithColor(signpostView: SignpostView, @DrawableRes primaryDirection: Int,
                           @DrawableRes secondaryDirection: Int, @ColorInt instructionTextColor: Int) {
    signpostView.setPrimaryDirection(primaryDirection)
    signpostView.setSecondaryDirection(secondaryDirection)
    signpostView.setInstructionTextColor(instructionTextColor)
}

/**
 * In compact mode the inner group is hidden whatever the visibility value is, and the view is
 * centred. Otherwise the group takes the given visibility and the view is aligned left. Both
 * branches require the parent to be a CoordinatorLayout, and they assign the params back so that
 * the change takes effect.
 */
@BindingAdapter(value = ["visibility", "compactUI"])
fun SignpostView.setVisibilityWithCompactUI(visibility: Int, compactUI: Boolean) {
    if (compactUI) {
        findViewById<ConstraintLayout>(R.id.signpostGroup)?.visibility = View.GONE
        (layoutParams as CoordinatorLayout.LayoutParams).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            this@setVisibilityWithCompactUI.layoutParams = this
        }
    } else {
        findViewById<ConstraintLayout>(R.id.signpostGroup)?.visibility = visibility
        (layoutParams as CoordinatorLayout.LayoutParams).apply {
            gravity = Gravity.LEFT
            this@setVisibilityWithCompactUI.layoutParams = this
        }
    }
}

/**
 * Nothing is applied when the flag is false. In landscape the inset becomes a margin, and in
 * portrait it becomes padding, with only the second side flag set in both cases.
 */
@BindingAdapter("signpostSystemWindowInsets")
fun applySignpostSystemWindowInsets(signpostView: SignpostView, setUseWindowInsets: Boolean) {
    if (setUseWindowInsets) {
        if (UiUtils.isLandscape()) {
            signpostView.applySystemWindowsMargin(false, true, false, false)
        } else {
            signpostView.applySystemWindowsPadding(false, true, false, false)
        }
    }
}
