package com.veldanix.bikeapp.ui.compose.global

import com.veldanix.bikeapp.BikeScreenState

internal class ActionThenCallback(
    private val state: BikeScreenState,
    private val callback: Function0<Unit>
) : Function0<Unit> {
    /**
     * Stats are cleared before the callback runs, so the callback already sees them empty.
     */
    override operator fun invoke() {
        state.odometer.stats.clear()
        callback()
    }
}
