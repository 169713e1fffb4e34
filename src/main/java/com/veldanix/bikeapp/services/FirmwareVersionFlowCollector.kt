/*
 * Flow collector copying each emitted firmware version, including null, into
 * BikeState.firmwareVersion and overwriting the previous value.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import kotlinx.coroutines.flow.FlowCollector

internal class FirmwareVersionFlowCollector(
    private val state: BikeState,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        state.firmwareVersion = value;
    }
}
