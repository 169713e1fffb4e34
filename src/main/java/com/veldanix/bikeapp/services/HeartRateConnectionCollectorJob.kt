/*
 * Collects the heart rate sensor service's connection flow into the bike state, and each emission
 * is mapped to a field state by HeartRateConnectionCollector.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.bikeapp.ui.compose.global.FieldState
import com.veldanix.mob.services.HeartRateSensorConnection
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getHeartRateSensorService
import kotlinx.coroutines.flow.SharedFlow

suspend fun heartRateConnectionCollectorJob(
    params: DeviceParams,
    bikeState: BikeState
) {
    val service = getHeartRateSensorService(params)
    val flow: SharedFlow<HeartRateSensorConnection?>? = service?.heartRateSensorConnection
    // Without the service or its flow, the field is set to NONE, the same value a null connection
    // produces, and the job returns.
    if (flow == null) {
        bikeState.heartRateState = FieldState.NONE
        return
    }

    val collector = HeartRateConnectionCollector(bikeState)

    flow.collect(collector)
}
