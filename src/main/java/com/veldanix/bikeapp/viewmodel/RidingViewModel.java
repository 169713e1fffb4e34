/*
 * Holds open and close Void events created once with the view model; the getters return those same
 * objects, and postOpen and postClose trigger them through postCall.
 */
package com.veldanix.bikeapp.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class RidingViewModel extends ViewModel {
    /**
     * Private and final, so observers must reach the events through the getters.
     */
    @NotNull
    private final SingleLiveEvent<Void> openEvent = new SingleLiveEvent();
    @NotNull
    private final SingleLiveEvent<Void> closeEvent = new SingleLiveEvent();
    public static final int $stable = 8;

    @NotNull
    public final SingleLiveEvent<Void> getCloseEvent() {
        return this.closeEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getOpenEvent() {
        return this.openEvent;
    }

    public final void postClose() {
        this.closeEvent.postCall();
    }

    public final void postOpen() {
        this.openEvent.postCall();
    }
}
