/*
 * Holds two independent SingleLiveEvents, one carrying a Boolean and one with no payload. Nothing
 * here fires them, so callers send and observe through the getters.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ToggleEventViewModel extends ViewModel {
    public static final int $stable = 8;
    @NotNull
    private final SingleLiveEvent<Boolean> booleanEvent;
    @NotNull
    private final SingleLiveEvent<Void> voidEvent;

    public ToggleEventViewModel() {
        // Both events are built with the no-argument constructor, unlike the MutableLiveData
        // fields elsewhere in this package that get initial values.
        SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();
        this.booleanEvent = singleLiveEvent;
        SingleLiveEvent<Void> singleLiveEvent2 = new SingleLiveEvent<>();
        this.voidEvent = singleLiveEvent2;
    }

    @NotNull
    public final SingleLiveEvent<Void> getVoidEvent() {
        return this.voidEvent;
    }

    @NotNull
    public final SingleLiveEvent<Boolean> getBooleanEvent() {
        return this.booleanEvent;
    }
}
