package com.veldanix.bikeapp.services

import androidx.compose.runtime.snapshotFlow
import com.veldanix.bikeapp.BikeState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Waits for the first non-null string from [BikeState.getHardwareVersion] via snapshotFlow.
 */
class FirstNonNullStringSnapshot(
    private val bikeState: BikeState
) {
    /**
     * Null values are skipped; first() suspends until a non-null version appears, then stops
     * collecting.
     */
    suspend operator fun invoke(): String =
        snapshotFlow(StringSnapshotReader(bikeState))
            .filterNotNull()
            .first()
}
