package com.brilabex.sdk.position

/**
 * Feeds positions and courses from the app into the [PositionManager] instead of its own
 * updater: set it with PositionManager.setCustomPositionUpdater, then call [updatePosition] and
 * [updateCourse]. Updates made while it is not set are dropped.
 */
open class CustomPositionUpdater {

    private var positionReceiver: ((GeoPosition) -> Unit)? = null
    private var courseReceiver: ((GeoCourse) -> Unit)? = null

    fun updatePosition(position: GeoPosition) {
        positionReceiver?.invoke(position)
    }

    fun updateCourse(course: GeoCourse) {
        courseReceiver?.invoke(course)
    }

    internal fun register(onPosition: (GeoPosition) -> Unit, onCourse: (GeoCourse) -> Unit) {
        positionReceiver = onPosition
        courseReceiver = onCourse
    }

    internal fun unregister() {
        positionReceiver = null
        courseReceiver = null
    }
}
