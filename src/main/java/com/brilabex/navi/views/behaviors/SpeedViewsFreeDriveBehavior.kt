/*
 * Positions the attached view from three siblings. It follows the resume button horizontally, sets
 * its bottom margin from the info bar, and reads compact mode from the notification center.
 * layoutDependsOn both records state (compactUI, infobar) and declares dependencies. The
 * notification center branch returns the default false, so it is only read and never triggers
 * onDependentViewChanged. compactUI therefore holds whatever value was seen on the last
 * layoutDependsOn pass.
 */
package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.brilabex.navi.R
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.views.lockaction.ResumeButton
import com.brilabex.navi.views.notificationcenter.NotificationCenterView

class SpeedViewsFreeDriveBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Resolved once at construction; a value of 0 or less disables the info bar margin entirely.
     */
    private val currentStreetPortrait: Int = context.resources.getDimensionPixelOffset(R.dimen.currentStreetPortrait)
    private var infobar: View? = null
    private var compactUI: Boolean = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is NotificationCenterView && dependency.id == R.id.notificationCenter) {
            compactUI = dependency.compactUI
        } else if (dependency.id == R.id.InfoBarNavigateContainer) {
            infobar = dependency
            return true
        } else if (dependency is ResumeButton) {
            if (dependency.id == R.id.resumeButton) {
                return true
            }
        }
        return super.layoutDependsOn(parent, child, dependency)
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (dependency is ResumeButton) {
            val offset = dependency.defaultOffsetTranslationX
            // In vehicle mode the child moves with the button, shifted by the default offset:
            // translationX 200 with offset 200 gives 0. In any other mode the child stays fixed at
            // -offset.
            if (dependency.transportMode == TransportModeManager.Mode.VEHICLE) {
                child.translationX = dependency.translationX - offset
            } else {
                child.translationX = -offset
            }
            return true
        } else if (dependency == infobar) {
            val infobarHeight = infobar?.let {
                // The margin is the info bar's measured height only when the dimension is positive
                // and the UI is not compact; otherwise it is 0.
                if (currentStreetPortrait > 0 && !compactUI) it.measuredHeight else 0
            } ?: 0
            val lParams = child.layoutParams as ViewGroup.MarginLayoutParams
            lParams.bottomMargin = infobarHeight
            // Reassigning layoutParams requests a new layout so the changed margin takes effect.
            child.layoutParams = lParams
            return true
        }
        return super.onDependentViewChanged(parent, child, dependency)
    }
}
