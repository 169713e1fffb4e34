/*
 * Collects the OTA service's flash progress flow into the bike state, suspending the caller for as
 * long as collection runs.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getOtaService
import kotlinx.coroutines.flow.SharedFlow

suspend fun flashProgressCollectorJob(
    params: DeviceParams,
    bikeState: BikeState
) {
    val service = getOtaService(params)
    val flow: SharedFlow<Double?>? = service?.flashProgress
    // With no OTA service or flow, progress is cleared to null and the job returns at once.
    if (flow == null) {
        bikeState.flashProgress = null
        return
    }

    val collector = FlashProgressCollector(bikeState)

    flow.collect(collector)
}
