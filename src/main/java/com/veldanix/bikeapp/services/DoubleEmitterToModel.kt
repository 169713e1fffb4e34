package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitter that sets [BikeState.setTotalDriveTimeMinutes] when the total drive time flow emits.
 */
internal class DoubleEmitterToModel(
    private val bikeState: BikeState
) : FlowCollector<Double?> {
    /**
     * Null is forwarded too, clearing the stored drive time rather than keeping the last value.
     */
    override suspend fun emit(value: Double?) {
        bikeState.totalDriveTimeMinutes = value
    }
}
