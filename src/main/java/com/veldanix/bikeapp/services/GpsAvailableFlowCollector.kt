/*
 * Writes the GPS availability emitted for one device into its BikeState. A null emission is
 * replaced by the stored garage entry's cuoHasGpsAntenna, looked up by deviceId, or stays null
 * when no entry exists.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.flow.FlowCollector

internal class GpsAvailableFlowCollector(
    private val state: BikeState,
    private val service: AppStateSyncService,
    private val params: DeviceParams,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == null) {
            // Fall back to the stored garage entry when the device reports nothing
            val entry = service.garageEntryRepository.findByDeviceId(params.deviceId);
            state.gpsAvailable = entry?.cuoHasGpsAntenna;
        } else {
            state.gpsAvailable = value;
        }
    }
}
