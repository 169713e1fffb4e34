/*
 * Serves as the body of a disposable effect on the pairing screen. It reads the Bluetooth flag
 * once. When the flag is on, it restarts discovery with a reset. It returns a ConnectionDisposable
 * that carries the same flag, so teardown only disconnects and resets the trip state when
 * discovery was actually started.
 */
package com.veldanix.bikeapp.ui.compose.pairing

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.DiscoverConnectivityUnitAction
import com.veldanix.bikeapp.ui.compose.global.BluetoothState
import com.veldanix.mob.type.ConnectivityUnit

/**
 * When Bluetooth is enabled, starts a fresh discovery of [connectivityUnits]; the returned
 * disposable undoes it when the effect leaves composition.
 */
internal class ConnectionEffect(
    private val bluetoothState: BluetoothState,
    private val action: DiscoverConnectivityUnitAction?,
    private val connectivityUnits: List<ConnectivityUnit>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The flag is read once per effect run, so later Bluetooth changes only matter if the
        // effect is restarted.
        val isEnabled = bluetoothState.isEnabled
        if (isEnabled) {
            BikeAppState.instance.dataState.connectivity
            // With a null action, nothing is discovered, but the disposable still gets the true
            // flag.
            action?.discoverConnectivityUnits(doReset = true, connectivityUnits)
        }
        return ConnectionDisposable(isEnabled, action)
    }
}
