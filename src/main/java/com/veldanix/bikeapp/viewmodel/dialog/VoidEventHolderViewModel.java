/*
 * Holds one SingleLiveEvent with a Void payload, exposed through getVoidEvent. Nothing here fires
 * it, so callers send and observe through that one object.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class VoidEventHolderViewModel extends ViewModel {
    public static final int $stable = 8;
    @NotNull
    private final SingleLiveEvent<Void> voidEvent = new SingleLiveEvent<>();

    @NotNull
    public final SingleLiveEvent<Void> getVoidEvent() {
        return this.voidEvent;
    }
}
