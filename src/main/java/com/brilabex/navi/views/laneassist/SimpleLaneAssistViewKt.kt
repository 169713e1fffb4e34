/*
 * Data-binding adapters that fill a SimpleLaneAssistView from lane items and color, or an
 * ImageView from one lane's arrows.
 */
@file:JvmName("SimpleLaneAssistViewKt")

package com.brilabex.navi.views.laneassist

import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

@BindingAdapter("lanes", "lanesColor")
fun setLanesWithColor(view: SimpleLaneAssistView, laneItems: List<SimpleLaneItem>?, @ColorInt color: Int) {
    view.setLanes(laneItems)
    // Tints after setLanes, so newly added lane views also get the color.
    view.setLanesColor(color)
}

@BindingAdapter("arrows")
fun setArrows(view: ImageView, arrows: List<SimpleLaneItem.Arrow>?) {
    view.setImageDrawable(SimpleLaneAssistView.drawLane(view.context, arrows))
}
