/*
 * Holds one private bracketed tag string and has no instances, methods or public members.
 */
package com.veldanix.bikeapp.services.ridingcoach;

import org.jetbrains.annotations.NotNull;

public final class RidingCoachEngagementLogTags {
    @NotNull
    private static final String TAG = "[RidingCoachEngagementLogService]";
}
