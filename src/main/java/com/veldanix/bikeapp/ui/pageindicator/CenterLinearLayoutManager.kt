/*
 * Makes a LinearLayoutManager whose smooth scrolls end with the target item centred in the
 * RecyclerView, not just brought into view. Each smoothScrollToPosition call builds a private
 * LinearSmoothScroller subclass. That scroller slows the motion using the companion constant and
 * computes the shift from the distance between the two centres. For example, in a box from 0 to
 * 300, a child spanning 400 to 440 gets (0 + 150) - (400 + 20) = -270.
 */
package com.veldanix.bikeapp.ui.pageindicator

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // A new scroller is built on every call, and its target must be set before
        // startSmoothScroll hands it to the layout manager.
        CenterSmoothScroller(recyclerView.context).apply {
            targetPosition = position
            startSmoothScroll(this)
        }
    }

    private class CenterSmoothScroller constructor(context: Context) :
        LinearSmoothScroller(context) {

        /**
         * Make scroll speed slower
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The result is milliseconds per pixel, so a larger numerator scrolls slower; at
            // densityDpi 440 this gives 2000 / 440 ≈ 4.5 ms per pixel.
            return scrollSpeedNumerator / displayMetrics.densityDpi
        }

        /**
         * Places the center of the child in the center of the parent.
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }

    companion object {
        const val scrollSpeedNumerator = 2_000F
    }
}
