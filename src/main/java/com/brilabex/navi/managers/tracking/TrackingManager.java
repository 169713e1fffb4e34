/*
 * Contract for starting tracking, stopping it under a given track name or cancelling it, with a
 * BehaviorSubject that reports whether tracking is on.
 */
package com.brilabex.navi.managers.tracking;

import io.reactivex.subjects.BehaviorSubject;

import org.jetbrains.annotations.NotNull;

public interface TrackingManager {

    void startTracking();

    void stopTracking(@NotNull String trackName);

    void cancelTracking();

    @NotNull
    BehaviorSubject<Boolean> isTracking();

}
