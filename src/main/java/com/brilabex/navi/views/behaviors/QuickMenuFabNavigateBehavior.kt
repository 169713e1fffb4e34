package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.FloatRange
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.brilabex.navi.R
import com.brilabex.navi.utils.extensions.isLandscape
import com.brilabex.navi.viewmodel.bottomSheetStateToSlideOffset
import com.brilabex.navi.views.lockaction.ResumeButton
import kotlin.math.min

/**
 * [FloatingActionButton.Behavior] that mirrors the horizontal translation of the [ResumeButton] view.
 *
 * Is also responsible for translations depending on [R.id.poiDetail] bottom sheet visibility
 * using [BottomSheetBehavior]'s slide offset. In landscape the translation factor is
 * 1 + min(0, slideOffset), so the [FloatingActionButton] is moved down offscreen by its height and
 * bottom margin while the bottom sheet is shown and moves back as the sheet hides; in portrait the factor is 0.
 */
class QuickMenuFabNavigateBehavior(context: Context?, attrs: AttributeSet?) :
    FloatingActionButton.Behavior(context, attrs) {
    private var poiDetailBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * The value is overwritten by the seeding onSlide call before the first translateY.
     */
    @FloatRange(from = 0.0, to = 1.0)
    private var poiDetailShownProgress = 1f

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        if (dependency.id == R.id.poiDetail) {
            if (poiDetailBottomSheetCallback == null) {
                poiDetailBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Orientation is checked on every slide. Example: offset -0.25 gives 0.75
                        // in landscape; portrait always gives 0.
                        poiDetailShownProgress = if (isLandscape()) 1 + min(0f, slideOffset) else 0f
                    }
                }
                BottomSheetBehavior.from(dependency).apply {
                    poiDetailBottomSheetCallback?.let {
                        addBottomSheetCallback(it)
                        it.onSlide(child, bottomSheetStateToSlideOffset(state))
                    }
                }
                translateY(poiDetailShownProgress, child)
            }
            return true
        }

        // Declared a dependency so that onDependentViewChanged mirrors the resume button's
        // movement.
        if (dependency is ResumeButton && dependency.id == R.id.resumeButton) return true

        return super.layoutDependsOn(parent, child, dependency)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        // The sign is inverted, so the FAB moves opposite to the resume button, except when
        // positionState is 2.
        if (dependency is ResumeButton && dependency.positionState != 2) {
            child.translationX = -dependency.translationX
            return true
        }
        if (dependency.id == R.id.poiDetail) {
            translateY(poiDetailShownProgress, child)
            return true
        }
        return super.onDependentViewChanged(parent, child, dependency)
    }

    private fun translateY(factor: Float, view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Example: height 56, bottom margin 16 and factor 0.5 push the FAB down 36 px. Factor 1
        // takes it fully below its resting place.
        view.translationY = (view.height + params.bottomMargin) * factor
    }
}
