package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mob.services.BikeErrors
import com.veldanix.mob.services.DTCs
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitter that sets [BikeState.setErrors] when the errors or DTCs flow emits.
 */
class ErrorsPairEmitterToModel(
    private val bikeState: BikeState
) : FlowCollector<Pair<BikeErrors?, DTCs?>> {
    /**
     * Errors and DTCs arrive as one pair and are stored in a single call.
     */
    override suspend fun emit(value: Pair<BikeErrors?, DTCs?>) {
        bikeState.errors = value
    }
}
