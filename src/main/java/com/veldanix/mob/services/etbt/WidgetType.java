package com.veldanix.mob.services.etbt;

/**
 * The turn by turn widgets of the dashboard.
 */
public enum WidgetType {
    TURN_ICON,
    TURN_DIST,
    TURN_DIST_UNIT,
    TURN_INFO,
    TURN_ROAD,
    ETA,
    DIST_TO_TARGET,
    NOTIFICATION_TEXT,
    GPS_ICON
}
