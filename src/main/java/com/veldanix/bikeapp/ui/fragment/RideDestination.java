package com.veldanix.bikeapp.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RideDestination implements NavDestination2 {
    public static final int $stable = 0;

    @NotNull
    public static final RideDestination INSTANCE = new RideDestination();

    /**
     * Only INSTANCE exists, and equals is not overridden, so identity is equality.
     */
    private RideDestination() {
    }
}
