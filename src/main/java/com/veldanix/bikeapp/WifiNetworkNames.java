/*
 * Gives one shared instance whose getter returns a fixed set of Wi-Fi network names.
 */
package com.veldanix.bikeapp;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class WifiNetworkNames {
    public static final int STABILITY_PARAMETERS = 0;

    @NotNull
    public static final WifiNetworkNames INSTANCE = new WifiNetworkNames();
    private WifiNetworkNames() {
    }

    @NotNull
    public final String getSsidList() {
        // This is one space-separated string, not a list, so callers must split on spaces to get
        // the three names.
        return "GASGAS-WIFI GASGAS-BASE GASGAS-UST";
    }
}
