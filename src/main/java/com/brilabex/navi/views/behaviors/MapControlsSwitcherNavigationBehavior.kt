/*
 * Positions the map controls switcher among navigation views. It narrows the switcher away from
 * the current speed view through the base class. It shifts the switcher vertically with the resume
 * button or the poiDetail sheet, and sets its bottom padding and left margin from the info bar.
 * layoutDependsOn records each dependency it is offered, reads compactUI and registers the
 * poiDetail slide callback once. onDependentViewChanged applies the adjustment that matches the
 * changed view.
 */
package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.FloatRange
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.R
import com.brilabex.navi.utils.isRtl
import com.brilabex.navi.viewmodel.bottomSheetStateToSlideOffset
import com.brilabex.navi.views.lockaction.ResumeButton
import com.brilabex.navi.views.notificationcenter.NotificationCenterView

import kotlin.math.min

class MapControlsSwitcherNavigationBehavior(context: Context, attrs: AttributeSet?) : MapControlsSwitcherBaseBehavior(context, attrs) {

    /**
     * Updated only when layoutDependsOn is offered the notification center, so it can lag behind
     * that view.
     */
    private var compactUI = false
    private var poiDetailBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private var infobar: View? = null
    private var resumeButton: ResumeButton? = null

    @FloatRange(from = 0.0, to = 1.0)
    private var poiDetailShownProgress = 0f

    private val infobarExtraMargin = context.resources.getDimensionPixelOffset(R.dimen.naviInfoBarViewsAboveMargin)
    private val currentStreetPortrait = context.resources.getDimensionPixelOffset(R.dimen.currentStreetPortrait)
    private val signpostWidthLandscape = context.resources.getDimensionPixelOffset(R.dimen.signpostWidthLandscape)
    private val infoBarMargin = context.resources.getDimensionPixelOffset(R.dimen.infoBarMargin)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // There is no return here, so the notification center is not itself a dependency unless a
        // later branch claims it.
        if (dependency is NotificationCenterView && dependency.id == R.id.notificationCenter) {
            compactUI = dependency.compactUI
        }
        if (dependency.id == R.id.resumeButton && dependency is ResumeButton) {
            resumeButton = dependency
            return true
        }
        if (dependency.id == R.id.currentSpeed) {
            // Stored in the base class field, which enables onLayoutChild to narrow the switcher
            // around this view.
            this.dependency = dependency
            return true
        }

        return if (dependency.id == R.id.poiDetail) {
            if (poiDetailBottomSheetCallback == null) {
                val callback = object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        poiDetailShownProgress = 1f + min(0f, slideOffset)
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {}

                }
                val behavior = BottomSheetBehavior.from(dependency)
                behavior.addBottomSheetCallback(callback)
                // Seeds the progress from the sheet's current state before any slide event, then
                // applies it at once.
                callback.onSlide(child, bottomSheetStateToSlideOffset(behavior.state))
                this.poiDetailBottomSheetCallback = callback
                onDependentViewChanged(parent, child, dependency)
            }
            true
        } else if (dependency.id == R.id.InfoBarNavigateContainer) {
            this.infobar = dependency
            true
        } else {
            super.layoutDependsOn(parent, child, dependency)
        }
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is ResumeButton) {
            // In positionState 2 the button's movement is ignored, while the poiDetail branch acts
            // in states 2 and 0.
            if (dependency.positionState != 2) {
                dependency.let {
                    val defaultTranslationX: Float = it.defaultOffsetTranslationX
                    val currentTranslationX = it.translationX
                    // The horizontal shift from the default, flipped in RTL, is reused as a
                    // vertical one; for example, default 100 and current 130 in LTR give 30.
                    val translationValue = if (!parent.isRtl()) {
                        currentTranslationX - defaultTranslationX
                    } else {
                        defaultTranslationX - currentTranslationX
                    }
                    child.translationY = translationValue
                    return true
                }
            }
        } else if (dependency.id == R.id.poiDetail && (resumeButton?.positionState == 2 ||
                        resumeButton?.positionState == 0)) {
            if (poiDetailShownProgress != 0f) {
                child.translate(poiDetailShownProgress)
                return true
            }
        } else if (dependency == infobar) {
            // -1 marks a missing info bar and is never applied.
            val bottomPadding = if (infobar != null) {
                // When currentStreetPortrait is non-zero and compactUI is false, padding is the
                // bar's measured height plus the extra margin, otherwise infoBarMargin; for
                // example, a 120px bar with an 8px margin gives 128.
                if (currentStreetPortrait > 0 && !compactUI) (infobarExtraMargin + infobar!!.measuredHeight) else infoBarMargin
            } else {
                -1
            }
            // Padding is set only when it differs, so repeated info bar changes do not keep
            // requesting layout.
            if (child.paddingBottom != bottomPadding && bottomPadding != -1) {
                child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, bottomPadding)
            }
            // A zero currentStreetPortrait dimension selects a left margin of 0 in compact UI,
            // otherwise the landscape signpost width.
            if (currentStreetPortrait == 0) {
                val layoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = if (compactUI) 0 else signpostWidthLandscape
                child.layoutParams = layoutParams
            }
            return true
        }
        return super.onDependentViewChanged(parent, child, dependency)
    }

    /**
     * Shifts the view down by a fraction of its own height; for example, 0.25 on a 400px view
     * gives 100px.
     */
    private fun View.translate(slideOffset: Float) {
        translationY = slideOffset * height
    }

}
