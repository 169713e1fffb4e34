/*
 * Keeps one process-wide set of events for auth, pairing, download, upload, progress, sync, ride,
 * reset and alert. All of them are static final fields, so every caller gets the same objects
 * through INSTANCE's getters. Nothing in this class triggers them; callers fire and observe the
 * returned objects directly. Only progressEvent is typed with a payload, an Integer; the others
 * are typed Void.
 */
package com.veldanix.bikeapp.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class EventHub {
    /**
     * The sole instance; the private constructor blocks any other, and the state lives in static
     * fields in any case.
     */
    @NotNull
    public static final EventHub INSTANCE = new EventHub();
    @NotNull
    private static final SingleLiveEvent<Void> authEvent = new SingleLiveEvent();
    @NotNull
    private static final SingleLiveEvent<Void> pairingEvent = new SingleLiveEvent();
    @NotNull
    private static final SingleLiveEvent<Void> downloadEvent = new SingleLiveEvent();
    @NotNull
    private static final SingleLiveEvent<Void> uploadEvent = new SingleLiveEvent();
    @NotNull
    private static final SingleLiveEvent<Integer> progressEvent = new SingleLiveEvent();
    @NotNull
    private static final SingleLiveEvent<Void> syncEvent = new SingleLiveEvent();
    @NotNull
    private static final SingleLiveEvent<Void> rideEvent = new SingleLiveEvent();
    @NotNull
    private static final SingleLiveEvent<Void> resetEvent = new SingleLiveEvent();
    @NotNull
    private static final SingleLiveEvent<Void> alertEvent = new SingleLiveEvent();
    public static final int $stable = 8;

    private EventHub() {
    }

    /**
     * The getters are instance methods over static fields, so they return the same object
     * whichever reference calls them.
     */
    @NotNull
    public final SingleLiveEvent<Integer> getProgressEvent() {
        return progressEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getDownloadEvent() {
        return downloadEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getAlertEvent() {
        return alertEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getAuthEvent() {
        return authEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getPairingEvent() {
        return pairingEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getSyncEvent() {
        return syncEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getRideEvent() {
        return rideEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getResetEvent() {
        return resetEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getUploadEvent() {
        return uploadEvent;
    }
}
