/*
 * Moves a view vertically in response to three dependencies: a scout compute bottom sheet, the
 * resume button and the poiDetail view. layoutDependsOn attaches at most one listener to each
 * sheet and stores the resume button. onDependentViewChanged then sets translationY from the
 * button's horizontal offset, the scout sheet's slide offset or the poiDetail progress. The scout
 * and poiDetail branches dereference resumeButton, so they require that the button was recorded
 * first.
 */
package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.FloatRange
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.R
import com.brilabex.navi.utils.isRtl
import com.brilabex.navi.viewmodel.bottomSheetStateToSlideOffset
import com.brilabex.navi.views.actionmenu.BaseActionMenuView
import com.brilabex.navi.views.lockaction.ResumeButton
import com.brilabex.navi.views.scoutcompute.ScoutComputeBottomSheetView

import kotlin.math.min

class InfoBarNavigateBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var poiDetailBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var scoutComputeBottomSheetVisibilityStateListener: BaseActionMenuView.BottomSheetStateListener? = null

    // resume button
    private var resumeButton: ResumeButton? = null

    /**
     * Fraction of the poiDetail sheet that is shown; its slide callback writes it and
     * onDependentViewChanged reads it.
     */
    @FloatRange(from = 0.0, to = 1.0)
    private var poiDetailShownProgress = 0f

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is ScoutComputeBottomSheetView) {
            if (scoutComputeBottomSheetVisibilityStateListener == null) {
                scoutComputeBottomSheetVisibilityStateListener = object : BaseActionMenuView.BottomSheetStateListener {
                    override fun onStateChanged(state: Int) {
                        // Hidden resets the offset, expanded shifts the view down by its full
                        // height, and any other state leaves translationY as it is.
                        when (state) {
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                child.translate(0f)
                            }
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                child.translate(1f)
                            }
                        }
                    }
                }
                dependency.addStateListener(scoutComputeBottomSheetVisibilityStateListener!!)
            }
            return true
        } else if (dependency is ResumeButton && dependency.id == R.id.resumeButton) {
            resumeButton = dependency
            return true
        } else if (dependency.id == R.id.poiDetail) {
            if (poiDetailBottomSheetCallback == null) {
                poiDetailBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Negative offsets reduce progress below 1 and positive ones clamp to 1;
                        // for example, -0.3 gives 0.7 and 0.4 gives 1.
                        poiDetailShownProgress = 1f + min(0f, slideOffset)
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {}

                }
                val behavior = BottomSheetBehavior.from(dependency)
                behavior.addBottomSheetCallback(poiDetailBottomSheetCallback as BottomSheetBehavior.BottomSheetCallback)
                // Seeds the progress from the sheet's current state so it is correct before any
                // slide, then applies it immediately.
                poiDetailBottomSheetCallback?.onSlide(child, bottomSheetStateToSlideOffset(behavior.state))
                onDependentViewChanged(parent, child, dependency)
            }
            return true
        }
        return super.layoutDependsOn(parent, child, dependency)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency == resumeButton) {
            dependency as ResumeButton
            // The button's shift from its default X, with the sign flipped in RTL, becomes the
            // child's vertical shift; for example, default 100 and current 160 in LTR gives 60.
            val translationX = dependency.defaultOffsetTranslationX.let {
                if (!parent.isRtl()) {
                    dependency.translationX - it
                } else {
                    it - dependency.translationX
                }
            }
            child.translationY = translationX

            // The button is hidden while it sits exactly at its default offset.
            dependency.visibility = if (translationX == 0f) View.INVISIBLE else View.VISIBLE

            return true
        } else if (dependency is ScoutComputeBottomSheetView) {
            // positionState is compared with raw numbers: the scout sheet moves the view only in
            // state 3, and poiDetail only in states 2 and 0.
            if (resumeButton!!.positionState == 3) {
                child.translate(dependency.currentSlideOffset)
                return true
            }
        } else if (dependency.id == R.id.poiDetail) {
            if (resumeButton!!.positionState == 2 ||
                    resumeButton!!.positionState == 0) {
                // Zero progress leaves translationY untouched rather than resetting it, and the
                // method then returns false.
                if (poiDetailShownProgress != 0f) {
                    child.translate(poiDetailShownProgress)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Shifts the view down by a fraction of its own height; for example, 0.5 on a 200px view gives
     * 100px.
     */
    private fun View.translate(slideOffset: Float) {
        translationY = slideOffset * height
    }

}
