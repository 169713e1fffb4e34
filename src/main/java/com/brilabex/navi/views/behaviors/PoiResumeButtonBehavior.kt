package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.R
import com.brilabex.navi.viewmodel.bottomSheetStateToSlideOffset
import com.brilabex.navi.views.lockaction.ResumeButton
import kotlin.math.max
import kotlin.math.min

/**
 * [CoordinatorLayout.Behavior] that modifies translation of [ResumeButton] relative to dependent view
 * with id [R.id.poiDetail] as it slides.
 *
 * Vertical translation follows the positive part of [BottomSheetBehavior]'s slide offset (expanded progress),
 * moving the button up by its top and height.
 *
 * Horizontal translation uses the shown progress 1 + min(0, slideOffset), in range [0, 1]: when fully shown
 * the button keeps no horizontal offset, when fully hidden it is shifted by its default offset translation.
 */
class PoiResumeButtonBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<ResumeButton>(context, attrs) {
    private var poiDetailBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    @FloatRange(from = 0.0, to = 1.0)
    private var poiDetailShownProgress = 0f

    @FloatRange(from = 0.0, to = 1.0)
    private var poiDetailExpandedProgress = 0f

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ResumeButton, dependency: View): Boolean {
        return if (dependency.id == R.id.poiDetail) {
            if (poiDetailBottomSheetCallback == null) {
                poiDetailBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Example: offset -0.4 gives shown 0.6 and expanded 0. Offset 0.3 gives
                        // shown 1 and expanded 0.3.
                        poiDetailShownProgress = 1 + min(0f, slideOffset)
                        poiDetailExpandedProgress = max(0f, slideOffset)
                    }
                }
                BottomSheetBehavior.from(dependency).apply {
                    poiDetailBottomSheetCallback?.let {
                        addBottomSheetCallback(it)
                        // The progress is seeded from the sheet's current state, because callbacks
                        // fire only on later slides.
                        it.onSlide(child, bottomSheetStateToSlideOffset(state))
                    }
                }
                // The seeded progress is applied at once, without waiting for the first dependency
                // change.
                onDependentViewChanged(parent, child, dependency)
            }
            true
        } else {
            super.layoutDependsOn(parent, child, dependency)
        }
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ResumeButton,
        dependency: View
    ): Boolean {
        // Both axes are reapplied together on every change, so neither keeps a stale value.
        if (dependency.id == R.id.poiDetail) {
            translateVertical(poiDetailExpandedProgress, child)
            translateHorizontal(poiDetailShownProgress, child)
            return true
        }
        return false
    }

    private fun translateHorizontal(factor: Float, view: View) {
        val defaultOffset = (view as ResumeButton).defaultOffsetTranslationX
        // Example: defaultOffset 200 and shown 0.25 give translationX 150. A fully shown sheet
        // gives 0.
        view.setTranslationX(defaultOffset * (1 - factor))
    }

    private fun translateVertical(factor: Float, view: View) {
        // Factor 1 lifts the button's bottom to the parent top. Example: top 400, height 60 gives
        // -460.
        view.translationY = -(view.top + view.height) * factor
    }
}
