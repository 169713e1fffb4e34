/*
 * Records whether a route is being tracked and drives both the TrackingModel and the
 * RouteTrackRepository. startTracking opens a recording and writes each added point into it;
 * stopTracking saves the recording under a name, and cancelTracking deletes it. The repository's
 * own recording-state stream also sets the current track and the flag, so both paths write the
 * same BehaviorSubject.
 */
package com.brilabex.navi.managers.tracking

import com.brilabex.navi.di.utils.TrackingRoute
import com.brilabex.navi.map.tracks.TrackingModel
import com.brilabex.navi.routetrack.RouteTrack
import com.brilabex.navi.routetrack.RouteTrackRepository
import com.brilabex.navi.routetrack.TrackRecordingState
import com.brilabex.navi.utils.rx.plusAssign
import dagger.Lazy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TrackingManagerImpl @Inject constructor(
        private val routeTrackRepository: Lazy<RouteTrackRepository>,
        @TrackingRoute private val trackingModel: Lazy<TrackingModel>
) : TrackingManager {

    /**
     * Starts at false and replays the latest value to each new subscriber.
     */
    private val isTrackingSubject = BehaviorSubject.createDefault(false)

    private val disposables = CompositeDisposable()

    var track: RouteTrack? = null

    init {
        // Observe recording state changes and keep the tracking state in sync
        routeTrackRepository.get().observeTrackRecordingState().subscribe {
            if (it is TrackRecordingState.TrackRecording) {
                track = it.routeTrack
                isTracking().onNext(true)
            } else {
                isTracking().onNext(false)
            }
        }
    }

    override fun cancelTracking() {
        isTracking().onNext(false)

        trackingModel.get().stop()
        // Cleared before the repository call so that no more points are written to a track being
        // finished. A null track makes the rest a no-op.
        disposables.clear()

        track?.let {
            routeTrackRepository.get().deleteRouteTrack(it.id).subscribe({}, { e -> e.printStackTrace() })
            track = null
        }
    }


    override fun startTracking() {
        isTracking().onNext(true)

        trackingModel.get().start()
        // The flag is set to true before recording begins. The point subscription goes into the
        // same composite, so stop and cancel end it too.
        disposables += routeTrackRepository.get()
                .startRecording()
                .subscribe({ track ->
                    this.track = track

                    disposables += trackingModel.get()
                            .addedPoint
                            .flatMapCompletable { routeTrackRepository.get().addCoordinatesToTrack(track.id, it) }
                            .subscribe({}, { e -> e.printStackTrace() })
                }, { e ->
                    e.printStackTrace()
                    // On failure, both the flag and the model are reverted.
                    isTracking().onNext(false)
                    trackingModel.get().stop()
                })
    }

    override fun stopTracking(name: String) {
        isTracking().onNext(false)

        trackingModel.get().stop()
        disposables.clear()

        track?.let {
            // This save subscription is outside disposables, so a later clear() does not cancel
            // it.
            routeTrackRepository.get().stopRecording(it.id, name).subscribe({}, { e -> e.printStackTrace() })
            track = null
        }
    }

    /**
     * Returns the subject itself, so callers can both observe it and push values into it.
     */
    override fun isTracking() = isTrackingSubject
}
