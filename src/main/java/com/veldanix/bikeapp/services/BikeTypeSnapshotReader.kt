/*
 * Wraps the read of BikeState's bike type in a no-argument function, the block form snapshotFlow
 * takes.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.mob.services.BikeType

/**
 * Reads [BikeState.getBikeType] for snapshotFlow in [FirstNonNullBikeTypeSnapshot].
 */
class BikeTypeSnapshotReader(
    private val bikeState: BikeState
) : () -> BikeType? {
    override fun invoke(): BikeType? = bikeState.bikeType
}
