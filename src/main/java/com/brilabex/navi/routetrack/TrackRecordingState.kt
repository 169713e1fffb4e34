package com.brilabex.navi.routetrack

/**
 * Unlike RecordingState, the recording case carries the whole track, not only its id.
 */
sealed class TrackRecordingState {
    /**
     * Not recording any track.
     */
    object TrackNotRecording : TrackRecordingState()

    /**
     * Recording [routeTrack].
     */
    data class TrackRecording(val routeTrack: RouteTrack) : TrackRecordingState()
}
