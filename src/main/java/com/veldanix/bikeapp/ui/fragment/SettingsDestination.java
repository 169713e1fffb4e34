package com.veldanix.bikeapp.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SettingsDestination implements NavDestination2 {
    public static final int $stable = 0;

    @NotNull
    public static final SettingsDestination INSTANCE = new SettingsDestination();

    /**
     * Private constructor: INSTANCE is the sole value, and equality falls back to identity.
     */
    private SettingsDestination() {
    }
}
