/*
 * Pushes a view below the signposts view in portrait. layoutDependsOn stores that view when it is
 * offered. onMeasureChild later reads the stored view's measured height to set the child's top
 * margin. In landscape, the margin is left untouched.
 */
package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.brilabex.navi.R
import com.brilabex.navi.utils.extensions.isLandscape

class CompassDriveBehavior(context: Context, attrs: AttributeSet?)
    : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var topContainer: View? = null
    private val compassTopExtraMargin = context.resources.getDimensionPixelSize(R.dimen.compassSideMargins)
    private val compassMinMargin = context.resources.getDimensionPixelSize(R.dimen.compassMarginTop)
    /**
     * Read once when the behavior is constructed, so orientation is fixed for the life of this
     * instance.
     */
    private var isLandscape: Boolean = isLandscape()

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return if (dependency.id == R.id.signposts) {
            topContainer = dependency
            true
        } else {
            super.layoutDependsOn(parent, child, dependency)
        }
    }

    override fun onMeasureChild(parent: CoordinatorLayout, child: View, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int): Boolean {
        if (!isLandscape && topContainer != null) {
            val layoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
            topContainer?.let {
                // The container counts as at least compassMinMargin tall; for example, a 40px
                // container with a 60px minimum and 16px extra gives a 76px top margin.
                val containerHeight = maxOf(it.measuredHeight, compassMinMargin)
                val topMargin = compassTopExtraMargin + containerHeight
                // requestLayout runs only when the margin really changes, so repeated measure
                // passes settle. A zero height, which can only occur if compassMinMargin is zero,
                // is skipped.
                if (containerHeight != 0 && topMargin != layoutParams.topMargin) {
                    layoutParams.topMargin = topMargin
                    child.requestLayout()
                }
            }
        }
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }
}
