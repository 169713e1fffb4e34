package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitter that sets [BikeState.setUpdateFailed] when the update failed flow emits.
 */
class IntegerEmitterToModel(
    private val bikeState: BikeState
) : FlowCollector<Int?> {
    /**
     * Null is forwarded too, so a null emission clears the stored update-failed value.
     */
    override suspend fun emit(value: Int?) {
        bikeState.updateFailed = value
    }
}
