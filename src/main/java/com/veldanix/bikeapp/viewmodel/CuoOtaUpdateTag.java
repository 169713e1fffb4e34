package com.veldanix.bikeapp.viewmodel;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only a private log tag string, with no accessors.
 */
public final class CuoOtaUpdateTag {
    @NotNull
    private static final String TAG = "[CuoOtaUpdateViewModel]";
}
