/*
 * Flow collector writing every emitted dmc string, null included, straight into the BikeState's
 * dmc field.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import kotlinx.coroutines.flow.FlowCollector

internal class DmcFlowCollector(
    private val state: BikeState,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        state.dmc = value;
    }
}
