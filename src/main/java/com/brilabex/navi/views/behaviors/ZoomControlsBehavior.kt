/*
 * Keeps the attached view's bottom edge at the top of either the speed views container or the
 * quick menu button. layoutDependsOn records the button as a side effect, so the fallback anchor
 * exists only after the button has been seen there.
 */
package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.brilabex.navi.R

class ZoomControlsBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var quickMenuFab: View? = null

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return if (dependency.id == R.id.speedViewsContainer) {
            true
        } else if (dependency.id == R.id.quickMenuFab) {
            quickMenuFab = dependency
            true
        } else {
            super.layoutDependsOn(parent, child, dependency)
        }
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        val y = when {
            // The speed container is the anchor only when it has no horizontal shift. Every other
            // case, including changes to the button itself, falls back to the button's top, which
            // is null until the button has been recorded.
            dependency.id == R.id.speedViewsContainer && dependency.translationX == 0f -> dependency.top
            else -> quickMenuFab?.top
        }
        y?.let {
            val lParams = child.layoutParams as CoordinatorLayout.LayoutParams
            // Vertically centred views keep their margin, although the method still reports a
            // change.
            if (lParams.gravity and Gravity.VERTICAL_GRAVITY_MASK != Gravity.CENTER_VERTICAL) {
                val mLayoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
                // Sets the top margin so the child's bottom touches the anchor: an anchor top of
                // 500 and a child height of 120 give 380.
                mLayoutParams.topMargin = it - child.height
                child.layoutParams = mLayoutParams
            }
            return true
        } ?: return super.onDependentViewChanged(parent, child, dependency)
    }
}
