package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitter that sets [BikeState.setHardwareVersion] when the hardware version flow emits.
 */
class StringEmitterToModel(
    private val bikeState: BikeState
) : FlowCollector<String?> {
    /**
     * Null is forwarded too, so a null emission clears the stored version.
     */
    override suspend fun emit(value: String?) {
        bikeState.hardwareVersion = value
    }
}
