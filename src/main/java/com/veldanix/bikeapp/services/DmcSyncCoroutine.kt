package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getBaseService

internal class DmcSyncCoroutine(
    private val params: DeviceParams,
    private val state: BikeState,
) {
    /**
     * Without a service, dmc becomes null; otherwise this suspends collecting until the
     * flow ends.
     */
    suspend fun sync() {
        val baseService = getBaseService(params) ?: run {
            state.dmc = null;
            return;
        };

        val flow = baseService.dmc;

        flow.collect(DmcFlowCollector(state));
    }
}
