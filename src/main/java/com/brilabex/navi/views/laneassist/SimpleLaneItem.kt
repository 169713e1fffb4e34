package com.brilabex.navi.views.laneassist

import androidx.annotation.DrawableRes

import com.brilabex.navi.R

import com.brilabex.sdk.navigation.routeeventnotifications.LaneInfo

data class SimpleLaneItem(
    val arrows: List<Arrow>
) {

    /**
     * Worked out once, at construction.
     */
    val isValid: Boolean = arrows.isNotEmpty()

    data class Arrow(val isSelected: Boolean, @DrawableRes val directionDrawableRes: Int)

    companion object {

        fun from(lane: LaneInfo.Lane): SimpleLaneItem {
            val arrows = mutableListOf<Arrow>()
            // Lanes with several arrows use the stackable drawables, since drawLane layers them.
            if (lane.arrows.size > 1) {
                lane.arrows.forEach {
                    val drawableRes = it.direction.getDirectionDrawableResStackable().takeIf { resId -> resId != 0 }
                    drawableRes?.let { res ->
                        arrows.add(Arrow(it.isHighlighted, res))
                    }
                }
            } else {
                lane.arrows.forEach {
                    val drawableRes = it.direction.getDirectionDrawableRes().takeIf { resId -> resId != 0 }
                    drawableRes?.let { res ->
                        arrows.add(Arrow(it.isHighlighted, res))
                    }
                }
            }
            // Arrows whose resource is 0 are dropped, so the item can end up empty, with isValid
            // false.
            return SimpleLaneItem(arrows)
        }
    }
}

/**
 * Directions 0 and 1 share the straight arrow. Unknown values return 0, which Android never
 * assigns to a resource, so callers must check for it before loading a drawable.
 */
@DrawableRes
private fun Int.getDirectionDrawableRes(): Int = when (this) {
    0 -> R.drawable.laneassist_straight
    1 -> R.drawable.laneassist_straight
    2 -> R.drawable.laneassist_right_90
    3 -> R.drawable.laneassist_right_45
    4 -> R.drawable.laneassist_right_135
    5 -> R.drawable.laneassist_left_180
    6 -> R.drawable.laneassist_left_135
    7 -> R.drawable.laneassist_left_45
    8 -> R.drawable.laneassist_left_90
    9 -> R.drawable.laneassist_right_180
    else -> 0
}

/**
 * Must stay case-for-case aligned with getDirectionDrawableRes so the basic and stacked arrows for
 * one direction agree.
 */
@DrawableRes
private fun Int.getDirectionDrawableResStackable(): Int = when (this) {
    0 -> R.drawable.laneassist_stackable_straight
    1 -> R.drawable.laneassist_stackable_straight
    2 -> R.drawable.laneassist_stackable_halfright
    3 -> R.drawable.laneassist_stackable_right
    4 -> R.drawable.laneassist_stackable_sharpright
    5 -> R.drawable.laneassist_stackable_uturnleft
    6 -> R.drawable.laneassist_stackable_sharpleft
    7 -> R.drawable.laneassist_stackable_left
    8 -> R.drawable.laneassist_stackable_halfleft
    9 -> R.drawable.laneassist_stackable_uturnright
    else -> 0
}
