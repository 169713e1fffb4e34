/*
 * Defines the callbacks through which a Dashable reports events. These cover going online or
 * offline, raw messages, label and visibility changes keyed by WidgetType, and route plans. They
 * also cover notification, turn and GPS icon changes, the active waypoint, TbtResponse objects,
 * guidance switching on or off, POI categories and POI lists, notification text, and the guidance
 * volume. Each callback receives the Dashable that raised it, so one listener can serve several
 * instances and tell them apart. DashableFactory passes the listener to the implementation it
 * creates. The icon parameters of onTurnIconChanged and onGpsIconChanged carry no @NotNull, so the
 * contract does not rule out null for those two.
 */
package com.veldanix.mob.services.etbt;

import com.veldanix.mob.services.etbt.icon.GpsIconType;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;
import com.veldanix.mob.services.etbt.msg.TbtResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DashableListener {
    void onServiceOffline( @NotNull Dashable dashable );
    void onServiceOnline( @NotNull Dashable dashable );
    void onServiceMsg( @NotNull Dashable dashable, @NotNull String msg );
    void onLabelChanged( @NotNull Dashable dashable, @NotNull WidgetType widgetType, @NotNull String newLabel );
    void onVisibilityChanged( @NotNull Dashable dashable, @NotNull WidgetType widgetType, @NotNull Visibility newVisibility );
    void onRoutePlansChanged( @NotNull Dashable dashable, @NotNull List<RoutePlanDescriptor> routePlans );
    void onNotificationIconChanged( @NotNull Dashable dashable, @NotNull NotificationIconType notificationIconType );
    void onTurnIconChanged( @NotNull Dashable dashable, TurnIconType turnIconType );
    void onGpsIconChanged( @NotNull Dashable dashable, GpsIconType gpsIconType );
    void onActiveWayPointReceived( @NotNull Dashable dashable, @NotNull WayPoint activeWayPoint );
    void onTbtResponseReceived( @NotNull Dashable dashable, @NotNull TbtResponse tbtResponse );
    void onGuidanceOff(@NotNull Dashable dashable );
    void onGuidanceOn(@NotNull Dashable dashable );
    void onAvailablePOICategoriesReceived( @NotNull Dashable dashable, @NotNull List<String> poiCategories );
    void onPOIsByCategoryReceived( @NotNull Dashable dashable, int statusCode, @NotNull String reason, @NotNull String category, @NotNull List<WayPoint> pois );
    void onNotificationTextChanged( @NotNull Dashable dashable, @NotNull String newNotificationText );
    void onNotificationIconVisibilityChanged( @NotNull Dashable dashable, @NotNull Visibility newVisibility );
    void onNotificationTextVisibilityChanged( @NotNull Dashable dashable, @NotNull Visibility newVisibility );
    void onGuidanceVolumeChanged( @NotNull Dashable dashable, int newVolume );
    void onPOICategoryReceived(@NotNull Dashable dashable, @NotNull String category, int numberOfOccurrences, int maximumNumberOfPOIsToReturn);
}
