package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getBaseService

internal class GpsAvailableSyncCoroutine(
    private val params: DeviceParams,
    private val state: BikeState,
    private val service: AppStateSyncService,
) {
    /**
     * Missing service sets null directly, skipping the garage fallback that only the
     * collector applies on null emissions.
     */
    suspend fun sync() {
        val baseService = getBaseService(params) ?: run {
            state.gpsAvailable = null;
            return;
        };

        val flow = baseService.gpsAvailable;

        flow.collect(GpsAvailableFlowCollector(state, service, params));
    }
}
