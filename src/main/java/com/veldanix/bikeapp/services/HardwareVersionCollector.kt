/*
 * Copies the base service's hardware version flow into BikeState, writing null when the service or
 * its flow is absent.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getBaseService

/**
 * Collects hardware version from [BaseService] and updates [BikeState].
 */
class HardwareVersionCollector(
    private val deviceParams: DeviceParams,
    private val bikeState: BikeState
) {
    suspend operator fun invoke() {
        val baseService = deviceParams.getBaseService()
        if (baseService == null) {
            bikeState.hardwareVersion = null
            return
        }
        // Collect returns Unit, so run executes only when the flow itself is null; otherwise this
        // suspends until the flow completes.
        baseService.hardwareVersion?.collect(StringEmitterToModel(bikeState)) ?: run {
            bikeState.hardwareVersion = null
        }
    }
}
