/*
 * Moves a Guideline to a fraction of its ConstraintLayout parent by rebuilding the layout's
 * constraints.
 */
package com.brilabex.navi.utils.binding

import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter

@BindingAdapter("layout_constraintGuide_percent")
fun Guideline.setGuidelinePercent(@FloatRange(from = 0.0, to = 1.0) percent: Float) {
    // A parent that is not a ConstraintLayout throws ClassCastException here.
    val constraintLayout = parent as ConstraintLayout
    val set = ConstraintSet()
    // Cloning copies every child's current constraints, so applyTo changes only this guideline's
    // percent.
    set.clone(constraintLayout)
    set.setGuidelinePercent(id, percent)
    set.applyTo(constraintLayout)
}
