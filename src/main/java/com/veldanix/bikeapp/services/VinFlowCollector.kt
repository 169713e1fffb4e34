/*
 * Flow collector storing each emitted VIN, including null, into BikeState.vinNumber and replacing
 * whatever was there.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import kotlinx.coroutines.flow.FlowCollector

internal class VinFlowCollector(private val state: BikeState) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        state.vinNumber = value;
    }
}
