package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.state.ErrorState

/**
 * Lambda wrapper that resets the error state.
 */
internal class ResetScreenStateAction(
    private val screenState: ErrorState,
) : () -> Unit {
    override fun invoke() {
        // Only the given ErrorState is reset; no other screen state changes.
        screenState.reset()
    }
}
