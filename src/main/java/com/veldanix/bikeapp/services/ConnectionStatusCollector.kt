/*
 * Mirrors each received connection status into the shared bike state, then hands that status and
 * the device parameters to the sync service.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mob.services.ConnectionStatus
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStatusCollector(
    private val bikeState: BikeState,
    private val service: AppStateSyncService,
    private val params: DeviceParams
): FlowCollector<ConnectionStatus> {

    override suspend fun emit(status: ConnectionStatus) {
        bikeState.connectionState = status.connectionState
        bikeState.connectionError = status.connectionFailure
        // The bike state is already updated by the time the service is notified.
        service.onConnectionStatusChanged(params, status)
    }
}
