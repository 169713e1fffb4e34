/*
 * Holds play and pause events that live as long as the view model; observers reach them through
 * the getters, and postPlay and postPause trigger them via postCall with no payload, since both
 * are typed Void.
 */
package com.veldanix.bikeapp.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class CommandViewModel extends ViewModel {
    /**
     * Created once per view model, so every getter call returns this same object.
     */
    @NotNull
    private final SingleLiveEvent<Void> pauseEvent = new SingleLiveEvent();
    @NotNull
    private final SingleLiveEvent<Void> playEvent = new SingleLiveEvent();
    public static final int $stable = 8;

    @NotNull
    public final SingleLiveEvent<Void> getPlayEvent() {
        return this.playEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getPauseEvent() {
        return this.pauseEvent;
    }

    public final void postPlay() {
        this.playEvent.postCall();
    }

    public final void postPause() {
        this.pauseEvent.postCall();
    }
}
