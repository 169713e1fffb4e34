package com.veldanix.bikeapp.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeDestination implements NavDestination2 {
    public static final int $stable = 0;

    @NotNull
    public static final HomeDestination INSTANCE = new HomeDestination();

    /**
     * Private constructor keeps INSTANCE the only value, so equality is identity.
     */
    private HomeDestination() {
    }
}
