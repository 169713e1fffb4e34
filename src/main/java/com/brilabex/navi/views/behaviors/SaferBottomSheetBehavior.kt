/*
 * Gates the standard bottom-sheet touch handling behind a flag that is set once the first layout
 * pass finishes. onLayoutChild runs the parent's layout and then records that it ran. Both touch
 * callbacks consult that flag before delegating.
 */
package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Prevents BottomSheetBehavior from handling touch events before its onLayoutChild() has been called.
 */
class SaferBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    /**
     * Starts false and is never reset, so after the first layout every touch callback delegates to
     * the superclass.
     */
    private var onLayoutCalled: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor() : super()

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val result = super.onLayoutChild(parent, child, layoutDirection)
        // Set only after super returns, so a layout that throws leaves touches blocked.
        onLayoutCalled = true
        return result
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // The && short-circuits, so before layout the superclass never sees the event and false is
        // returned.
        return onLayoutCalled && super.onInterceptTouchEvent(parent, child, event)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return onLayoutCalled && super.onTouchEvent(parent, child, event)
    }
}
