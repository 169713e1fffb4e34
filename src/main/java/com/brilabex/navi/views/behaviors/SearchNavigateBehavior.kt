/*
 * Moves the attached view vertically in a CoordinatorLayout according to the resume button with id
 * resumeButton and the quick menu with id quickMenuView. layoutDependsOn declares both as
 * dependencies and, for the quick menu, builds a state listener once. onDependentViewChanged adds
 * that listener on the first quick menu change and then translates the child. The listener snaps
 * the child to its final position when the sheet state changes, while slide offsets move it
 * continuously. If no listener exists yet, registration is skipped and retried on the next quick
 * menu change.
 */
package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.R
import com.brilabex.navi.views.actionmenu.BaseActionMenuView
import com.brilabex.navi.views.actionmenu.QuickMenuView
import com.brilabex.navi.views.lockaction.ResumeButton

class SearchNavigateBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Becomes true only after a listener exists and has been added, so the same listener is never
     * added twice.
     */
    private var quickMenuViewListenerRegistered = false
    private var bottomSheetStateListener: BaseActionMenuView.BottomSheetStateListener? = null


    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is ResumeButton) {
            if (dependency.id == R.id.resumeButton) {
                return true
            }
        } else if (dependency is QuickMenuView) {
            if (dependency.id == R.id.quickMenuView) {
                // layoutDependsOn can run many times, so a single listener instance is created on
                // the first call and reused.
                if (bottomSheetStateListener == null) {
                    bottomSheetStateListener =
                        object : BaseActionMenuView.BottomSheetStateListener {
                            override fun onStateChanged(newState: Int) {
                                when (newState) {
                                    // Expanded sheet: percentage 0 gives translationY 0, leaving
                                    // the child at its laid-out place.
                                    BottomSheetBehavior.STATE_EXPANDED -> translate(0f, child)
                                    // Collapsed or hidden: percentage 1 moves the child up by top
                                    // plus height, just past the parent's top edge.
                                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> translate(1f, child)
                                }
                            }
                        }
                }
                return true
            }
        }
        return false
    }


    /*
      The view follows the ResumeButton's horizontal position (unless the button is in position state 2)
      and the QuickMenuView's slide offset, translating up out of view accordingly.
     */

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (dependency is ResumeButton) {
            // In position state 2 this branch is skipped and the method falls through to return
            // false.
            if (dependency.positionState != 2) {
                val offset = dependency.defaultOffsetTranslationX
                // Ratio of current to default X translation: translationX 50 with a default offset
                // of 200 gives 0.25, raising the child by a quarter of top plus height.
                val percentage = dependency.translationX / offset
                translate(percentage, child)
                return true
            }
        } else if (dependency is QuickMenuView) {
            if (dependency.id == R.id.quickMenuView) {
                if (!quickMenuViewListenerRegistered) {
                    bottomSheetStateListener?.let {
                        dependency.addStateListener(it)
                        quickMenuViewListenerRegistered = true
                    }
                }
                // Inverse of the slide offset: offset 1 (open) leaves the child in place, and
                // offset 0 pushes it fully up, matching the listener's snap values.
                translate(1f - dependency.currentSlideOffset, child)
                return true
            }
        }
        return false
    }

    private fun translate(percentage: Float, view: View) {
        // At percentage 1 the view's bottom lands on the parent's top; for example, top 40, height
        // 60 and 0.5 give translationY -50.
        view.translationY = -(view.top + view.height) * percentage
    }

}
