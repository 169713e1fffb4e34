package com.veldanix.bikeapp.ui.compose.pairing

import androidx.compose.runtime.DisposableEffectResult
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.DiscoverConnectivityUnitAction

/** Disconnects the bike and resets the trip state on dispose, if discovery was started. */
internal class ConnectionDisposable(
    private val enabled: Boolean,
    private val action: DiscoverConnectivityUnitAction?,
) : DisposableEffectResult {
    override fun dispose() {
        // This mirrors the start condition, so teardown runs only if discovery ran.
        if (enabled) {
            BikeAppState.instance.dataState.connectivity
            // The bike is disconnected before the trip state is reset.
            action?.disconnectBike(triggeredByUser = false)
            BikeAppState.instance.tripState.reset()
        }
    }
}
