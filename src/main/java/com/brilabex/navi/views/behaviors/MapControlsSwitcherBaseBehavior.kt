/*
 * Narrows a child so it stops overlapping a dependency view that subclasses assign to the
 * protected field. Once that field is set, onLayoutChild lays the child out normally. It then
 * tests overlap using the currently shown view of a ViewAnimator, and either shrinks the width or
 * restores WRAP_CONTENT.
 */
package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewAnimator

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.brilabex.navi.utils.isRtl

abstract class MapControlsSwitcherBaseBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    protected var dependency: View? = null

    override fun onLayoutChild(coordinatorLayout: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        if (dependency != null) {
            coordinatorLayout.onLayoutChild(child, layoutDirection)
            val currentChild = if (child is ViewAnimator) child.currentView else child
            val params = (child.layoutParams as CoordinatorLayout.LayoutParams)
            val widthBeforeChange = params.width
            if (coordinatorLayout.doViewsOverlap(currentChild, dependency as View)) {
                val rightDependency = if (coordinatorLayout.isRtl()) (dependency as View).right else currentChild.right
                val leftDependency = if (coordinatorLayout.isRtl()) currentChild.left else (dependency as View).left
                // Width drops by twice the overlap span plus both margins; for example, measured
                // 500, child right 300, dependency left 260 and margins of 10 each give
                // 500-80-20=410.
                params.width = child.measuredWidth - ((rightDependency - leftDependency) * 2) - params.leftMargin - params.rightMargin
            } else {
                params.width = CoordinatorLayout.LayoutParams.WRAP_CONTENT
            }
            // Params are reapplied, and true returned, only when the width actually changed, so a
            // layout pass with no change reports none.
            if (widthBeforeChange != params.width) {
                child.layoutParams = params
                return true
            }
        }
        return false
    }

}
