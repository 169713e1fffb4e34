package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getBaseService

internal class BikeTypeSyncCoroutine(
    private val params: DeviceParams,
    private val state: BikeState,
) {
    /**
     * Missing service resets bike type to null; otherwise suspends while the flow keeps
     * emitting.
     */
    suspend fun sync() {
        val baseService = getBaseService(params) ?: run {
            state.bikeType = null;
            return;
        };

        val flow = baseService.bikeType;

        flow.collect(BikeTypeFlowCollector(state));
    }
}
