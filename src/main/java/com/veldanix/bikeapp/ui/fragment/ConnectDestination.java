package com.veldanix.bikeapp.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ConnectDestination implements NavDestination2 {
    public static final int $stable = 0;

    @NotNull
    public static final ConnectDestination INSTANCE = new ConnectDestination();

    /**
     * Singleton destination; no other instance can be made, so compare by reference.
     */
    private ConnectDestination() {
    }
}
