/*
 * Collects the OTA service's update-succeeded flow, handing each value to a BooleanEmitterToModel
 * built on the bike state.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getOtaService
import kotlinx.coroutines.flow.SharedFlow

suspend fun updateSucceededCollectorJob(
    params: DeviceParams,
    bikeState: BikeState
) {
    val service = getOtaService(params)
    val flow: SharedFlow<Boolean>? = service?.updateSucceeded
    // Without the service or its flow, updateSucceeded is set to false and the job returns.
    if (flow == null) {
        bikeState.updateSucceeded = false
        return
    }

    val collector = BooleanEmitterToModel(bikeState)

    flow.collect(collector)
}
