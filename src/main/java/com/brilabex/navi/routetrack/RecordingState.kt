package com.brilabex.navi.routetrack

/**
 * Sealed, so a when over it needs only these two branches.
 */
sealed class RecordingState {
    /**
     * Not recording any track.
     */
    object NotRecording : RecordingState()

    /**
     * Recording track with given [recordedId].
     */
    data class Recording(val recordedId: Long) : RecordingState()
}
