/*
 * Outgoing message envelope. Each constructor fills one request slot and leaves the rest null, and
 * the slot's JSON key names the command. With Gson's default settings, null slots are left out of
 * the JSON.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DashUaMessage {

    @Expose
    @Nullable
    @SerializedName("StartGuidance")
    public StartGuidanceRequest startGuidanceRequest;

    @Expose
    @Nullable
    @SerializedName("StopGuidance")
    public EmptyProperty stopGuidanceRequest;

    @Expose
    @Nullable
    @SerializedName("GetPOIsByCategory")
    public GetPOIsByCategoryRequest getPOIsByCategoryRequest;

    @Expose
    @Nullable
    @SerializedName("SkipWayPoint")
    public SkipWayPointRequest skipWayPointRequest;

    @Expose
    @Nullable
    @SerializedName("AdjustGuidanceVolume")
    public AdjustVolumeRequest adjustVolumeRequest;

    public DashUaMessage(@NotNull StartGuidanceRequest startGuidanceRequest) {
        this.startGuidanceRequest = startGuidanceRequest;
    }

    /**
     * Overloads are chosen by static type. Every request class here extends EmptyProperty, so a
     * subclass instance held in an EmptyProperty variable lands in stopGuidanceRequest, not in its
     * own slot.
     */
    public DashUaMessage(@NotNull EmptyProperty stopGuidanceRequest) {
        this.stopGuidanceRequest = stopGuidanceRequest;
    }

    public DashUaMessage(@NotNull SkipWayPointRequest skipWayPointRequest) {
        this.skipWayPointRequest = skipWayPointRequest;
    }

    public DashUaMessage(@NotNull GetPOIsByCategoryRequest getPOIsByCategoryRequest) {
        this.getPOIsByCategoryRequest = getPOIsByCategoryRequest;
    }

    /**
     * Unlike the other constructors, this one accepts null, which gives a message with no slot
     * filled.
     */
    public DashUaMessage(@Nullable AdjustVolumeRequest adjustVolumeRequest) {
        this.adjustVolumeRequest = adjustVolumeRequest;
    }

}
