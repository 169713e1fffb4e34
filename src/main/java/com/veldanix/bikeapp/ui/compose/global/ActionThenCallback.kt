package com.veldanix.bikeapp.ui.compose.global

import com.veldanix.bikeapp.BikeScreenState

internal class ActionThenCallback(
    private val state: BikeScreenState,
    private val callback: Function0<Unit>
) : Function0<Unit> {
    /**
     * The odometer state is reset before the callback runs, so the callback already sees it reset.
     */
    override operator fun invoke() {
        state.odometer.reset()
        callback()
    }
}
