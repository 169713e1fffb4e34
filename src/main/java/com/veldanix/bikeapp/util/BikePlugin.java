/*
 * Immutable value pairing a title resource id with an icon resource id. It has value equality,
 * hashing, a string form and copy helpers. copy$default takes any argument whose mask bit is set
 * from the source object, then calls copy.
 */
package com.veldanix.bikeapp.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BikePlugin {
    public static final int $stable = 0;
    private final int iconRes;
    private final int titleRes;

    /**
     * Bit 1 keeps the source title and bit 2 the source icon; marker is not read. Example: mask 2
     * with titleRes 5 yields title 5 and the source's icon.
     */
    public static BikePlugin copy$default(BikePlugin bikePlugin, int titleRes, int iconRes, int mask, Object marker) {
        if ((mask & 1) != 0) {
            titleRes = bikePlugin.titleRes;
        }
        if ((mask & 2) != 0) {
            iconRes = bikePlugin.iconRes;
        }
        return bikePlugin.copy(titleRes, iconRes);
    }

    public BikePlugin(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    @NotNull
    public final BikePlugin copy(int titleRes, int iconRes) {
        return new BikePlugin(titleRes, iconRes);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BikePlugin)) {
            return false;
        }
        BikePlugin bikePlugin = (BikePlugin) other;
        if (this.titleRes != bikePlugin.titleRes) {
            return false;
        }
        return this.iconRes == bikePlugin.iconRes;
    }

    @Override
    public int hashCode() {
        // Combines the two ids with factor 31, so (1, 2) hashes to 33. Equal plugins always hash
        // alike.
        return (Integer.hashCode(this.titleRes) * 31) + Integer.hashCode(this.iconRes);
    }

    @Override
    @NotNull
    public String toString() {
        int i = this.titleRes;
        return "BikePlugin(titleRes=" + i + ", iconRes=" + this.iconRes + ")";
    }

    /**
     * Returns the same value as getTitleRes.
     */
    public final int getTitleResId() {
        return this.titleRes;
    }

    /**
     * Returns the same value as getIconRes.
     */
    public final int getIconResId() {
        return this.iconRes;
    }
}
