/*
 * Converts an SDK lane into arrow icons with their highlight state, dropping any direction whose
 * drawable lookup returns 0. isValid is fixed at construction and is true only when at least one
 * arrow remains.
 */
package com.brilabex.navi.views.laneassist

import androidx.annotation.DrawableRes

import com.brilabex.sdk.navigation.routeeventnotifications.LaneInfo

data class SimpleLaneItem(
    val arrows: List<Arrow>
) {

    val isValid: Boolean = arrows.isNotEmpty()

    data class Arrow(val isSelected: Boolean, @DrawableRes val directionDrawableRes: Int)

    companion object {

        fun from(lane: LaneInfo.Lane): SimpleLaneItem {
            val arrows = mutableListOf<Arrow>()
            // A lane with more than one arrow uses the stackable drawables, which drawLane layers
            // on top of each other. A lane with one arrow or none uses the plain set.
            if (lane.arrows.size > 1) {
                lane.arrows.forEach {
                    val drawableRes = SimpleLaneItemKt.getDirectionDrawableResStackable(it.direction).takeIf { resId -> resId != 0 }
                    drawableRes?.let { res ->
                        arrows.add(Arrow(it.isHighlighted, res))
                    }
                }
            } else {
                lane.arrows.forEach {
                    val drawableRes = SimpleLaneItemKt.getDirectionDrawableRes(it.direction).takeIf { resId -> resId != 0 }
                    drawableRes?.let { res ->
                        arrows.add(Arrow(it.isHighlighted, res))
                    }
                }
            }
            return SimpleLaneItem(arrows)
        }
    }
}
