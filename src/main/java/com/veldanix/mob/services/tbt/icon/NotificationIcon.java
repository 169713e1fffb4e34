package com.veldanix.mob.services.tbt.icon;

/**
 * The notification icons of the dashboard; UNKNOWN is the empty icon.
 */
public enum NotificationIcon {
    UNKNOWN,
    NOTIFICATION_REROUTING,
    NOTIFICATION_WAYPOINT,
    TARGET_REACHED,
    GPS_LOST,
    WARNING,
    INFORMATION
}
