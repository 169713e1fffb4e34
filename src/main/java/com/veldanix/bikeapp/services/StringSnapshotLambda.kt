/*
 * Exposes BikeState's hardware version as a no-argument function that may return null.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState

/**
 * Lambda that reads [BikeState.getHardwareVersion].
 */
class StringSnapshotLambda(
    private val bikeState: BikeState
) : () -> String? {
    override fun invoke(): String? = bikeState.hardwareVersion
}
