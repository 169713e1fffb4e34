/*
 * Moves the child up and out of view as the poi detail bottom sheet expands. On the first
 * layoutDependsOn call for that sheet, a callback is attached that stores the positive part of the
 * slide offset. onDependentViewChanged then applies the stored progress through translateY. The
 * sheet's current state is converted with bottomSheetStateToSlideOffset to set the starting
 * position.
 */
package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.R
import com.brilabex.navi.viewmodel.bottomSheetStateToSlideOffset
import kotlin.math.max

/**
 * [CoordinatorLayout.Behavior] that moves dependent view offscreen relative to the dependent view
 * with id [R.id.poiDetail] as it expands.
 */
class PoiDetailHidingBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Null until the first layoutDependsOn call for the poi detail sheet, which keeps the callback
     * from being added twice.
     */
    private var poiDetailBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    @FloatRange(from = 0.0, to = 1.0)
    private var poiDetailExpandProgress: Float = 0f

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return if (dependency.id == R.id.poiDetail) {
            if (poiDetailBottomSheetCallback == null) {
                poiDetailBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Offsets below 0 (collapsed toward hidden) clamp to 0, so the child moves
                        // only while the sheet expands.
                        poiDetailExpandProgress = max(0f, slideOffset)
                    }
                }
                BottomSheetBehavior.from(dependency).apply {
                    addBottomSheetCallback(poiDetailBottomSheetCallback!!)
                    // The child is passed as bottomSheet, which the callback ignores.
                    poiDetailBottomSheetCallback!!.onSlide(child, bottomSheetStateToSlideOffset(state))
                }
                translateY(poiDetailExpandProgress, child)
            }
            true
        } else {
            false
        }
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return if (dependency.id == R.id.poiDetail) {
            translateY(poiDetailExpandProgress, child)
            true
        } else {
            super.onDependentViewChanged(parent, child, dependency)
        }
    }

    private fun translateY(factor: Float, view: View) {
        // For example, top 40, height 60 and factor 1 give -100, which puts the child's bottom
        // edge at the parent's top.
        view.translationY = -(view.top + view.height) * factor
    }
}
