/*
 * Wraps a nullable FactoryResetAction as a no-argument callback that resets the given bike state.
 */
package com.veldanix.bikeapp.ui.compose.engine

import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.engine.FactoryResetAction

// Dispatches the bike reset action, if present
class ActionInvokeCallback(
    private val actions: FactoryResetAction?,
    private val bike: BikeScreenState
) : () -> Unit {
    override fun invoke() {
        // With a null action, invoking does nothing.
        actions?.resetBike(bike)
    }
}
