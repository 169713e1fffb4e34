/*
 * Collects the OTA service's upload progress flow into uploadProgress, which is kept apart from
 * the track log upload progress field.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getOtaService
import kotlinx.coroutines.flow.SharedFlow

suspend fun uploadProgressCollectorJob(
    params: DeviceParams,
    bikeState: BikeState
) {
    val service = getOtaService(params)
    val flow: SharedFlow<Double?>? = service?.uploadProgress
    // With no service or flow, progress is cleared to null and the job returns without collecting.
    if (flow == null) {
        bikeState.uploadProgress = null
        return
    }

    val collector = UploadProgressCollector(bikeState)

    flow.collect(collector)
}
