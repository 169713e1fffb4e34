/*
 * Incoming message envelope from the navigation side. Each JSON key maps to one nullable field, so
 * a receiver checks which fields are non-null to learn what the message carries. TbtGuidanceModeOn
 * and TbtGuidanceModeOff carry no data, so only their presence matters.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.WayPoint;
import com.veldanix.mob.services.etbt.icon.GpsIconType;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class NavUaMessage {
    @SerializedName("RoutePlans")
    public @Nullable List<RoutePlanDescriptor> routePlans = null;
    @SerializedName("GuidanceVolumeAdjusted")
    public @Nullable VolumeAdjusted volumeAdjusted = null;
    @SerializedName("TbtGuidanceModeOn")
    public @Nullable EmptyProperty tbtGuidanceOn = null;
    @SerializedName("TbtGuidanceModeOff")
    public @Nullable EmptyProperty tbtGuidanceOff = null;
    @SerializedName("NotificationText")
    public @Nullable Label notificationText = null;
    @SerializedName("NotificationIcon")
    public @Nullable Icon<NotificationIconType> notificationIcon = null;
    @SerializedName("GpsIcon")
    public @Nullable Icon<GpsIconType> gpsIcon = null;
    @SerializedName("GuidanceUpdate")
    public @Nullable GuidanceUpdate guidanceUpdate = null;
    @SerializedName("ActiveWayPoint")
    public @Nullable WayPoint activeWayPoint = null;
    @SerializedName("TbtResponse")
    public @Nullable TbtResponse tbtResponse = null;

    @SerializedName("AvailablePoiCategories")
    public @Nullable List<String> availablePoiCategories = null;

    @SerializedName("GetPOIsResponse")
    public @Nullable GetPOIsByCategoryResponse getPOIsByCategoryResponse = null;
}
