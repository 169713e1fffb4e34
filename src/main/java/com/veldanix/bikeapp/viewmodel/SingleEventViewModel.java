/*
 * Holds one Void refresh event, created with the view model and returned unchanged by its getter.
 */
package com.veldanix.bikeapp.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class SingleEventViewModel extends ViewModel {
    @NotNull
    private final SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent();
    public static final int $stable = 8;

    @NotNull
    public final SingleLiveEvent<Void> getRefreshEvent() {
        return this.refreshEvent;
    }

    /**
     * Triggers the event with call(), whereas the other view models here use postCall().
     */
    public final void triggerRefresh() {
        this.refreshEvent.call();
    }
}
