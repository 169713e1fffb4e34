package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitter that sets [BikeState.updateSucceeded] when the collected flow emits.
 */
class BooleanEmitterToModel(
    private val bikeState: BikeState
) : FlowCollector<Boolean> {
    /**
     * Each emitted value is passed on unchanged; nothing is filtered here.
     */
    override suspend fun emit(value: Boolean) {
        bikeState.updateSucceeded = value
    }
}
