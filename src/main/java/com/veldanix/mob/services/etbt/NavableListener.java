/*
 * Callbacks for service online and offline, for requests to get POIs by category, start or stop
 * guidance, adjust the volume or skip a waypoint, and for plain service message strings. Every
 * callback receives a Navable as its first argument.
 */
package com.veldanix.mob.services.etbt;

import com.veldanix.mob.services.etbt.msg.UpOrDown;

import org.jetbrains.annotations.NotNull;

public interface NavableListener {

    void onServiceOnline(@NotNull Navable navable);
    void onServiceOffline(@NotNull Navable navable);
    void onGetPOIsByCategoryRequest(@NotNull Navable navable, @NotNull String category);
    void onStartGuidanceRequest(@NotNull Navable navable, @NotNull String id);
    void onStopGuidanceRequest(@NotNull Navable navable);

    /**
     * upOrDown has no NotNull annotation, unlike the other arguments here.
     */
    void onAdjustGuidanceVolumeRequest(@NotNull Navable navable, UpOrDown upOrDown);

    void onSkipWayPointRequest(@NotNull Navable navable, @NotNull String id);

    void onServiceMsg(@NotNull Navable navable, String msg);
}
