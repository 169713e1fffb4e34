package com.veldanix.mob.services.etbt.impl.ble;

import com.veldanix.mob.services.etbt.Dashable;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Adds BLE request operations to Dashable. Each method returns nothing and may throw IOException,
 * so any reply must arrive through some other path.
 */
public interface DashableBle extends Dashable {
    void getActiveWaypoint() throws IOException;
    void getFavorites(int numberOfFavorites) throws IOException;
    void getLastDestinations(int numberOfDestinations) throws IOException;
    void getPOIsByCategoryRequest(int categoryType) throws IOException;
    void skipWayPointRequest(@NotNull int id) throws IOException;
    void startGuidanceRequest(int tourId) throws IOException;
}
