package com.veldanix.bikeapp.services

import androidx.compose.runtime.snapshotFlow
import com.veldanix.bikeapp.BikeState
import com.veldanix.mob.services.BikeType
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Waits for the first non-null [BikeType] from [BikeState.getBikeType] via snapshotFlow.
 */
class FirstNonNullBikeTypeSnapshot(
    private val bikeState: BikeState
) {
    /**
     * Suspends until the reader returns a non-null bike type, then returns that first value and
     * stops collecting; it does not return while the type stays null.
     */
    suspend operator fun invoke(): BikeType =
        snapshotFlow(BikeTypeSnapshotReader(bikeState))
            .filterNotNull()
            .first()
}
