/*
 * Holds start, stop and resume events that are created once with the view model and returned
 * unchanged by their getters. Each post method triggers its matching event via postCall with no
 * payload, since all three are typed Void.
 */
package com.veldanix.bikeapp.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class ConnectionViewModel extends ViewModel {
    /**
     * Private and final, so observers can reach the events only through the getters and never
     * replace them.
     */
    @NotNull
    private final SingleLiveEvent<Void> startEvent = new SingleLiveEvent();
    @NotNull
    private final SingleLiveEvent<Void> stopEvent = new SingleLiveEvent();
    @NotNull
    private final SingleLiveEvent<Void> resumeEvent = new SingleLiveEvent();
    public static final int $stable = 8;

    @NotNull
    public final SingleLiveEvent<Void> getStopEvent() {
        return this.stopEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getResumeEvent() {
        return this.resumeEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getStartEvent() {
        return this.startEvent;
    }

    public final void postStop() {
        this.stopEvent.postCall();
    }

    public final void postResume() {
        this.resumeEvent.postCall();
    }

    public final void postStart() {
        this.startEvent.postCall();
    }
}
