package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState

/**
 * Reads [BikeState.getHardwareVersion] for snapshotFlow in [FirstNonNullStringSnapshot].
 */
class StringSnapshotReader(
    private val bikeState: BikeState
) : () -> String? {
    /**
     * snapshotFlow re-runs this read and emits only when the result differs from the previous one.
     */
    override fun invoke(): String? = bikeState.hardwareVersion
}
