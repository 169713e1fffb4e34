/*
 * Copies the base service's total drive time flow into BikeState through DoubleEmitterToModel,
 * writing null when the service or its flow is missing.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getBaseService

/**
 * Collects [BaseService.totalDriveTimeMinutes] and updates [BikeState].
 */
class TotalDriveTimeCollector(
    private val deviceParams: DeviceParams,
    private val bikeState: BikeState
) {
    suspend operator fun invoke() {
        val baseService = deviceParams.getBaseService()
        if (baseService == null) {
            bikeState.totalDriveTimeMinutes = null
            return
        }
        // Run applies only to a null flow, since collect returns Unit once the flow completes.
        baseService.totalDriveTimeMinutes?.collect(DoubleEmitterToModel(bikeState)) ?: run {
            bikeState.totalDriveTimeMinutes = null
        }
    }
}
