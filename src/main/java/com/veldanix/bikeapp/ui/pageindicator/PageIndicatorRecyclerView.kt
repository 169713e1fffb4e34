/*
 * A RecyclerView that always lays out horizontally with CenterLinearLayoutManager and blocks all
 * touch input. Its dots therefore move only through code such as smoothScrollToPosition. Each
 * constructor repeats the same setup.
 */
package com.veldanix.bikeapp.ui.pageindicator

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class PageIndicatorRecyclerView : RecyclerView {
    constructor(context: Context) : super(context) {
        layoutManager = CenterLinearLayoutManager(context, HORIZONTAL, false)
        addOnItemTouchListener(TouchBlocker())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutManager = CenterLinearLayoutManager(context, HORIZONTAL, false)
        addOnItemTouchListener(TouchBlocker())
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        layoutManager = CenterLinearLayoutManager(context, HORIZONTAL, false)
        addOnItemTouchListener(TouchBlocker())
    }

    private class TouchBlocker : SimpleOnItemTouchListener() {
        /**
         * Returning true intercepts every gesture, and the inherited onTouchEvent does nothing
         * with it, so touches neither scroll nor reach the items.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
    }

    /**
     * Returns null when no adapter is set or the adapter is another type.
     */
    fun getPageAdapter(): DotIndicatorAdapter? = adapter as? DotIndicatorAdapter?
}
