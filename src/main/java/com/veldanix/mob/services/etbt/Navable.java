/*
 * Declares the operations a navigation service connection offers on top of Connectable: setup,
 * guidance mode and GPS signal changes, notification icon and text updates, waypoints, volume,
 * maneuvers, location updates, route plan changes and replies to incoming requests. NavableFactory
 * builds an implementation around a NavableListener, and the listener callbacks receive a Navable,
 * so replies such as sendTbtResponse and sendGetPOIsResponse can be sent through the same object.
 * Several setters come as overloads that change only the icon or text, only the visibility, or
 * both.
 */
package com.veldanix.mob.services.etbt;

import com.veldanix.kmrc.io.Connectable;
import com.veldanix.mob.services.etbt.cache.NavCache;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Navable extends Connectable {

    Connectable client();
    NavCache navCache();

    /**
     * There are two overloads and only this one takes categories, which must not be null; in both,
     * the timeout and the route plans may be null.
     */
    void initialize(@Nullable Integer sessionTimeoutSeconds,
                    @Nullable List<RoutePlanDescriptor> routePlans,
                    @NotNull List<String> categories);

    void wait4RequestsSubmitted();

    void initialize(@Nullable Integer sessionTimeoutSeconds,
                    @Nullable List<RoutePlanDescriptor> routePlans);

    void guidanceModeOn();
    void guidanceModeOff();

    void gpsSignalAvailable();
    void gpsSignalLost();
    void setNotificationIcon(@NotNull Visibility visibility);
    void setNotificationIcon(@NotNull NotificationIconType notificationIconType);
    void setNotificationIcon(@NotNull NotificationIconType notificationIconType, @NotNull Visibility visibility);
    void setNotificationText(@NotNull String text);
    void setNotificationText(@NotNull String text, @NotNull Visibility visibility);
    void setNotificationText(@NotNull Visibility visibility);

    void setActiveWayPoint(@NotNull WayPoint wayPoint);

    void unSetActiveWayPoint();

    void navigationVolumeChanged(int value);

    /**
     * Each part of a maneuver may be passed as null.
     */
    void newGuidanceManeuver(@Nullable TurnIconType turnIconType,
                             @Nullable String info,
                             @Nullable String road,
                             @Nullable String dist,
                             @Nullable String unit);
    void newLocation(@Nullable String latitude,
                     @Nullable String longitude,
                     @Nullable String speedUnit,
                     @Nullable String currentCompassAngle);

    void routePlansChanged(@NotNull List<RoutePlanDescriptor> currentRoutePlans);

    void rerouting(@NotNull String backUpRouteId);

    /**
     * Both reply methods take an int code and a tbtMessageId; the POI reply also takes the
     * category and the list of waypoints found for it.
     */
    void sendTbtResponse(int code, @NotNull String tbtMessageId);

    void sendGetPOIsResponse(int code,
                             @NotNull String tbtMessageId,
                             @NotNull String category,
                             @NotNull List<WayPoint> allPoisOfTheSpecifiedCategory);
}
