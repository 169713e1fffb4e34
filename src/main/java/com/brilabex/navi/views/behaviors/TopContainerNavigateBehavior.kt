/*
 * Raises the attached view out of sight as the quick menu opens or the resume button moves back
 * toward zero translation. This is the opposite sense of the search behavior. Any ResumeButton
 * counts as a dependency regardless of its id, while the quick menu must have id quickMenuView.
 * The state listener is built once in layoutDependsOn and added on the first quick menu change in
 * onDependentViewChanged. After that, sheet states snap the view and slide offsets move it
 * continuously.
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

class TopContainerNavigateBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var quickMenuViewListenerRegistered = false
    private var bottomSheetStateListener: BaseActionMenuView.BottomSheetStateListener? = null

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is ResumeButton) {
            return true
        } else if (dependency is QuickMenuView) {
            if (dependency.id == R.id.quickMenuView) {
                if (bottomSheetStateListener == null) {
                    bottomSheetStateListener =
                        object : BaseActionMenuView.BottomSheetStateListener {
                            override fun onStateChanged(newState: Int) {
                                when (newState) {
                                    // Expanded: percentage 1 hides the view above the parent.
                                    BottomSheetBehavior.STATE_EXPANDED -> translate(1f, child)
                                    // Collapsed or hidden: percentage 0 returns the view to its
                                    // laid-out place.
                                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> translate(0f, child)
                                }
                            }
                        }
                }
                return true
            }
        }
        return false
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is ResumeButton) {
            val offset = dependency.defaultOffsetTranslationX
            // A button at its default offset gives 0 (in place), translationX 0 gives 1 (hidden),
            // and translationX 100 with offset 200 gives 0.5.
            val percentage = (1 - (dependency.translationX / offset))
            translate(percentage, child)
            return true
        } else if (dependency is QuickMenuView) {
            if (dependency.id == R.id.quickMenuView) {
                if (!quickMenuViewListenerRegistered) {
                    bottomSheetStateListener?.let {
                        dependency.addStateListener(it)
                        quickMenuViewListenerRegistered = true
                    }
                }
                // The slide offset is used directly: 0 keeps the view in place and 1 raises it
                // fully.
                translate(dependency.currentSlideOffset, child)
                return true
            }
        }
        return false
    }

    private fun translate(percentage: Float, view: View) {
        // The distance is doubled, so the view clears the top edge by percentage 0.5; for example,
        // top 20 and height 80 give -100 at 0.5, putting its bottom at 0.
        view.translationY = -(view.top + view.height) * 2f * percentage
    }
}
