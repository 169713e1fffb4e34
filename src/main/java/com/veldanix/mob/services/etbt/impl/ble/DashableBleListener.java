/*
 * Extends DashableListener with the callbacks that deliver parsed list and waypoint responses.
 * DashableBleImpl calls each one right after logging the same response through onServiceMsg,
 * passing itself as the Dashable.
 */
package com.veldanix.mob.services.etbt.impl.ble;

import com.veldanix.mob.services.etbt.Dashable;
import com.veldanix.mob.services.etbt.DashableListener;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.ActiveWaypointResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.FavoriteResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.LastDestinationResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.PoiCategoryResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.PointOfInterestResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Each callback receives the source Dashable and one response object parsed from a single
 * characteristic write, so a caller gets one call for each write.
 */
public interface DashableBleListener extends DashableListener {
    void onActiveWayPointReceived(@NotNull Dashable dashable, @NotNull ActiveWaypointResponse response);
    void onFavoriteReceived(@NotNull Dashable dashable, @NotNull FavoriteResponse response);
    void onLastDestinationReceived(@NotNull Dashable dashable, @NotNull LastDestinationResponse response);
    void onPoiCategoryReceived(@NotNull Dashable dashable, @NotNull PoiCategoryResponse response);
    void onPoiReceived(@NotNull Dashable dashable, @NotNull PointOfInterestResponse response);
}
