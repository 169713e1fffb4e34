/*
 * Flow collector that stores each emitted bike type, including null, into the given BikeState's
 * bikeType field.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mob.services.BikeType
import kotlinx.coroutines.flow.FlowCollector

internal class BikeTypeFlowCollector(
    private val state: BikeState,
) : FlowCollector<BikeType?> {
    override suspend fun emit(value: BikeType?) {
        state.bikeType = value;
    }
}
