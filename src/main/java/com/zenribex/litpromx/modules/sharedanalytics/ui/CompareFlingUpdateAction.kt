/*
 * Moves the compare speed panel and the compare rider to the animator's current X, then redraws
 * the rider layers.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.animation.ValueAnimator

class CompareFlingUpdateAction(
    private val fragment: LapDetailFragment,
    private val animator: ValueAnimator
) {
    suspend operator fun invoke() {
        fragment.compareSpeedPanel
            .animateXPos(animator.animatedValue as Float)
        // The rider is skipped once the binding is gone.
        fragment.bindingNullable()?.lapRiderLayers?.compareRider?.apply {
            animateXPos(animator.animatedValue as Float)
        }
        fragment.invalidateLapRiderLayers("onCompareLapFlingAnim() update listener")
    }
}
