/*
 * Copies each track log upload progress value, null included, into the bike state unchanged.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import kotlinx.coroutines.flow.FlowCollector

class TrackLogUploadProgressCollector(
    private val bikeState: BikeState
): FlowCollector<Double?> {

    override suspend fun emit(value: Double?) {
        bikeState.trackLogUploadProgress = value
    }
}
