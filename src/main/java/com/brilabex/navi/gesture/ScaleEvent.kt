/*
 * Wraps the MapGesturesDetector that is passed with one scale callback.
 */
package com.brilabex.navi.gesture

import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector

data class ScaleEvent(
        val gestureDetector: MapGesturesDetector
)
