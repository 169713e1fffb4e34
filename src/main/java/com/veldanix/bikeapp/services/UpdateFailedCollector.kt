package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getOtaService

/**
 * Collects OTA update failed status from [OtaService] and updates [BikeState].
 * Uses setUpdateFailed(null) when service or updateFailed flow is missing.
 */
class UpdateFailedCollector(
    private val deviceParams: DeviceParams,
    private val bikeState: BikeState
) {
    suspend operator fun invoke() {
        val otaService = deviceParams.getOtaService()
        // A missing service clears the value instead of leaving the old one in place.
        if (otaService == null) {
            bikeState.updateFailed = null
            return
        }
        // collect returns Unit, so the elvis branch runs only when the updateFailed flow itself is
        // null.
        otaService.updateFailed?.collect(IntegerEmitterToModel(bikeState)) ?: run {
            bikeState.updateFailed = null
        }
    }
}
