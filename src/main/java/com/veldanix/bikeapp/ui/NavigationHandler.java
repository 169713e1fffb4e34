/*
 * Contract for navigating with NavDirections and for reading or clearing a nullable set of pending
 * directions.
 */
package com.veldanix.bikeapp.ui;

import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NavigationHandler {
    void clearPendingDirections();

    @Nullable
    NavDirections getPendingDirections();

    void navigate(@NotNull NavDirections navDirections);
}
