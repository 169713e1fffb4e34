package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getBaseService

internal class FirmwareVersionSyncCoroutine(
    private val params: DeviceParams,
    private val state: BikeState,
) {
    /**
     * Null service clears the firmware version; otherwise collection runs until the flow
     * ends or is cancelled.
     */
    suspend fun sync() {
        val baseService = getBaseService(params) ?: run {
            state.firmwareVersion = null;
            return;
        };

        val flow = baseService.firmwareVersion;

        flow.collect(FirmwareVersionFlowCollector(state));
    }
}
