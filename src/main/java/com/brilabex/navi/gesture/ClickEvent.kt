/*
 * Pairs a map click's motion event with whether two fingers made it.
 */
package com.brilabex.navi.gesture

import android.view.MotionEvent

data class ClickEvent(val event: MotionEvent, val isTwoFingerClick: Boolean)
