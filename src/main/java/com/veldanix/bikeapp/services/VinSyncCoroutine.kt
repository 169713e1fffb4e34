package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getBaseService

internal class VinSyncCoroutine(
    private val params: DeviceParams,
    private val state: BikeState,
) {
    /**
     * Clears the VIN when no service exists; otherwise suspends collecting until the flow
     * completes.
     */
    suspend fun sync() {
        val baseService = getBaseService(params) ?: run {
            state.vinNumber = null;
            return;
        };

        val vinFlow = baseService.vin;

        vinFlow.collect(VinFlowCollector(state));
    }
}
