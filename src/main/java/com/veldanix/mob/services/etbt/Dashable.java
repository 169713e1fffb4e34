/*
 * Defines the requests a connectable guidance client can send: start or stop guidance, skip a
 * waypoint, fetch favorites, last searches, POI categories or POIs by category, and adjust volume.
 * Every request may throw IOException.
 */
package com.veldanix.mob.services.etbt;

import com.veldanix.kmrc.io.Connectable;
import com.veldanix.mob.services.etbt.msg.UpOrDown;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface Dashable extends Connectable {
    void startGuidanceRequest( @NotNull String routePlanId ) throws IOException;
    void getFavorites() throws IOException;
    void getLastSearches() throws IOException;
    void getPoiCategories() throws IOException;
    void skipWayPointRequest( @NotNull String wayPointId ) throws IOException;
    void getPOIsByCategoryRequest( @NotNull String category ) throws IOException;
    void stopGuidanceRequest() throws IOException;
    void adjustGuidanceVolumeRequest( @NotNull UpOrDown upOrDown ) throws IOException;
}
