package com.veldanix.bikeapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView

import kotlin.math.abs

/**
 * NestedScrollView that holds back interception of a gesture until its vertical
 * movement exceeds a threshold of three times the touch slop. If the horizontal
 * movement exceeds the threshold first, the check stops for that gesture.
 */
class GarageScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    private var touchSlop: Int = 0
    private var dragThreshold: Int = 0
    private var isDragging = false
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var initialX = 0
    private var initialY = 0

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // For example, a scaled slop of 8 px gives a 24 px threshold.
        dragThreshold = touchSlop * 3
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var handled = false

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                // The same half-pixel offset is added on every event, so it cancels out in dx and
                // dy.
                initialX = Math.round(ev.x + 0.5f)
                initialY = Math.round(ev.y + 0.5f)
                // Each new gesture re-arms the threshold check.
                isDragging = true
                // Let the parent handle down event normally
                super.onInterceptTouchEvent(ev)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = ev.actionIndex
                // A new pointer becomes the tracked one and resets the start point. isDragging
                // keeps its value.
                activePointerId = ev.getPointerId(actionIndex)
                initialX = Math.round(ev.getX(actionIndex) + 0.5f)
                initialY = Math.round(ev.getY(actionIndex) + 0.5f)
                // Let the parent handle pointer down event
                super.onInterceptTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)
                // The tracked pointer is absent from this event, so nothing is intercepted.
                if (pointerIndex < 0) {
                    return false
                }

                val x = Math.round(ev.getX(pointerIndex) + 0.5f)
                val y = Math.round(ev.getY(pointerIndex) + 0.5f)
                val dx = x - initialX
                val dy = y - initialY

                // Let parent decide whether to intercept
                handled = super.onInterceptTouchEvent(ev)

                if (isDragging) {
                    // Vertical movement within the threshold is not intercepted
                    if (abs(dy) <= dragThreshold) {
                        // Horizontal movement beyond the threshold ends the check for this gesture
                        if (abs(dx) > dragThreshold) {
                            isDragging = false
                        }
                        return false
                    }
                    // After this, later moves return the parent's decision unchanged.
                    isDragging = false
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val actionIndex = ev.actionIndex
                // When the tracked pointer lifts, another pointer takes over and resets the start point.
                if (ev.getPointerId(actionIndex) == activePointerId) {
                    val newIndex = if (actionIndex == 0) 1 else 0
                    activePointerId = ev.getPointerId(newIndex)
                    initialX = Math.round(ev.getX(newIndex) + 0.5f)
                    initialY = Math.round(ev.getY(newIndex) + 0.5f)
                }
                handled = super.onInterceptTouchEvent(ev)
            }

            else -> handled = super.onInterceptTouchEvent(ev)
        }

        return handled
    }
}
