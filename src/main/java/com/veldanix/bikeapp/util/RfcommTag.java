/*
 * Holds only a private static final tag string and no other members.
 */
package com.veldanix.bikeapp.util;

import org.jetbrains.annotations.NotNull;

public final class RfcommTag {
    @NotNull
    private static final String TAG = "RfcommHelper";
}
