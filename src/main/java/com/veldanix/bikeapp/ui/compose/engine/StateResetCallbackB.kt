package com.veldanix.bikeapp.ui.compose.engine

import com.veldanix.bikeapp.state.ErrorState

// Callback that resets the error state
class StateResetCallbackB(private val errorState: ErrorState) : () -> Unit {
    /**
     * Each call forwards to ErrorState.reset and keeps no state of its own.
     */
    override fun invoke() {
        errorState.reset()
    }
}
