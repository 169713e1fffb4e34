/*
 * Holds the two MotionEvents and the X and Y distances of one move.
 */
package com.brilabex.navi.gesture

import android.view.MotionEvent

data class MoveEvent(
        val motionEvent1: MotionEvent,
        val motionEvent2: MotionEvent,
        val distanceX: Float,
        val distanceY: Float
)
