package com.veldanix.bikeapp.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GarageDestination implements NavDestination2 {
    public static final int $stable = 0;

    @NotNull
    public static final GarageDestination INSTANCE = new GarageDestination();

    /**
     * Only INSTANCE exists; equals is not overridden, so comparisons are by reference.
     */
    private GarageDestination() {
    }
}
