/*
 * Lets callers register and unregister map gesture listeners, each with a Priority from LOW to
 * TOP, MEDIUM by default.
 */
package com.brilabex.navi.gesture

import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector

interface MapGesture {
    enum class Priority {
        LOW,
        MEDIUM,
        HIGH,
        TOP
    }

    fun addGestureListener(listener: MapGesturesDetector.MapGestureListener, priority: Priority = Priority.MEDIUM)

    fun removeGestureListener(listener: MapGesturesDetector.MapGestureListener)
}
