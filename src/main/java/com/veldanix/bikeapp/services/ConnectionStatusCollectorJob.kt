/*
 * Looks up the device's connection service and, if it offers a status flow, suspends while
 * collecting it through a ConnectionStatusCollector.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getConnectionService

suspend fun connectionStatusCollectorJob(
    params: DeviceParams,
    bikeState: BikeState,
    service: AppStateSyncService
) {
    val connectionService = getConnectionService(params)
    val flow = connectionService?.connectionStatus
    // With no service or no flow, the state is reset to disconnected with no error, and the job
    // returns without collecting.
    if (flow == null) {
        bikeState.connectionState = ConnectionState.DISCONNECTED
        bikeState.connectionError = null
        return
    }

    val collector = ConnectionStatusCollector(bikeState, service, params)

    flow.collect(collector)
}
