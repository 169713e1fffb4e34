/*
 * Holds five Void events for connect, scan, save, cancel and retry, each created once with the
 * view model and returned unchanged by its getter. The post methods trigger scan, save, cancel and
 * retry through postCall; connectEvent has a getter, but no method here triggers it.
 */
package com.veldanix.bikeapp.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class DownloadViewModel extends ViewModel {
    @NotNull
    private final SingleLiveEvent<Void> connectEvent = new SingleLiveEvent();
    @NotNull
    private final SingleLiveEvent<Void> scanEvent = new SingleLiveEvent();
    @NotNull
    private final SingleLiveEvent<Void> saveEvent = new SingleLiveEvent();
    @NotNull
    private final SingleLiveEvent<Void> cancelEvent = new SingleLiveEvent();
    @NotNull
    private final SingleLiveEvent<Void> retryEvent = new SingleLiveEvent();
    public static final int $stable = 8;

    @NotNull
    public final SingleLiveEvent<Void> getConnectEvent() {
        return this.connectEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getCancelEvent() {
        return this.cancelEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getRetryEvent() {
        return this.retryEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getSaveEvent() {
        return this.saveEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getScanEvent() {
        return this.scanEvent;
    }

    /**
     * Each post method only forwards to postCall on its event and passes no value, because the
     * events are typed Void.
     */
    public final void postCancel() {
        this.cancelEvent.postCall();
    }

    public final void postRetry() {
        this.retryEvent.postCall();
    }

    public final void postSave() {
        this.saveEvent.postCall();
    }

    public final void postScan() {
        this.scanEvent.postCall();
    }
}
