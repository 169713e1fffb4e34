/*
 * Holds one SingleLiveEvent with a String payload. No method here fires it, so callers send and
 * observe text through getEvent.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TextEventViewModel extends ViewModel {
    public static final int $stable = 8;
    @NotNull
    private final SingleLiveEvent<String> event = new SingleLiveEvent<>();

    @NotNull
    public final SingleLiveEvent<String> getEvent() {
        return this.event;
    }
}
