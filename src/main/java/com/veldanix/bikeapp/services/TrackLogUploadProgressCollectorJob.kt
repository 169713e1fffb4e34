/*
 * Collects the track log service's upload progress flow into the bike state, suspending the caller
 * for as long as collection runs.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getTrackLogService
import kotlinx.coroutines.flow.SharedFlow

suspend fun trackLogUploadProgressCollectorJob(
    params: DeviceParams,
    bikeState: BikeState
) {
    val service = getTrackLogService(params)
    val flow: SharedFlow<Double?>? = service?.uploadProgress
    // With no service or flow, progress is cleared to null and the job returns at once.
    if (flow == null) {
        bikeState.trackLogUploadProgress = null
        return
    }

    val collector = TrackLogUploadProgressCollector(bikeState)

    flow.collect(collector)
}
