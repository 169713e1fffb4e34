package com.veldanix.mob.services.etbt.icon;

import com.google.gson.annotations.SerializedName;

/**
 * The GPS icon of the dashboard.
 */
public enum GpsIconType {
    @SerializedName("GPS")
    GPS
}
