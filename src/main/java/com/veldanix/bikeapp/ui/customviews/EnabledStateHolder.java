/*
 * Partial EditableTextState that supplies the enabled flag itself, so subclasses implement only
 * the text and validation state.
 */
package com.veldanix.bikeapp.ui.customviews;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class EnabledStateHolder implements EditableTextState {
    public static final int $stable = 8;

    @NotNull
    private final MutableLiveData<Boolean> enabledState = new MutableLiveData<>(true);

    @Override
    @NotNull
    public MutableLiveData<Boolean> getEnabled() {
        return this.enabledState;
    }
}
