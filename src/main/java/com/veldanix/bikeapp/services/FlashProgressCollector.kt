/*
 * Writes each flash progress value, null included, straight into the bike state.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import kotlinx.coroutines.flow.FlowCollector

class FlashProgressCollector(
    private val bikeState: BikeState
): FlowCollector<Double?> {

    override suspend fun emit(value: Double?) {
        bikeState.flashProgress = value
    }
}
