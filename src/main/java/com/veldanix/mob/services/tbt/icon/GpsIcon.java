package com.veldanix.mob.services.tbt.icon;

public enum GpsIcon {
    GPS
}
