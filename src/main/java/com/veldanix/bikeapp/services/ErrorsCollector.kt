package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getVehicleStatusService

/**
 * Collects bike errors and DTCs from [VehicleStatusService] and updates [BikeState]. If service
 * is missing or [VehicleStatusService.errors] is null, sets errors/DTCs to null.
 */
class ErrorsCollector(
    private val deviceParams: DeviceParams,
    private val bikeState: BikeState
) {
    suspend operator fun invoke() {
        // A missing service and a null errors flow both lead to the else branch.
        val errorsFlow = deviceParams.getVehicleStatusService()?.errors
        if (errorsFlow != null) {
            // Suspends until the errors flow completes.
            errorsFlow.collect(ErrorsPairEmitterToModel(bikeState))
        } else {
            // Both halves are cleared together.
            bikeState.errors = Pair(null, null)
        }
    }
}
