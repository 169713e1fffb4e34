/*
 * Holds one private tag string and has no instances, methods or public members.
 */
package com.veldanix.bikeapp.services.ccuservices;

import org.jetbrains.annotations.NotNull;

public final class CcuConnectionLogTags {
    @NotNull
    private static final String TAG = "CcuConnectionService";
}
