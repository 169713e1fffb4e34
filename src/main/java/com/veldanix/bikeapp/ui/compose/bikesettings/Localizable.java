/*
 * Contract for values that turn themselves into localized text inside a Compose composition.
 */
package com.veldanix.bikeapp.ui.compose.bikesettings;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Localizable {
    @NotNull
    String toLocalizedString(@Nullable Composer composer, int changed);
}
