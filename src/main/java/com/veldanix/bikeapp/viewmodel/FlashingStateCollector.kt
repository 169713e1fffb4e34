package com.veldanix.bikeapp.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles events in FLASHING state for CUO OTA updates.
 * Triggers start of the reboot wait when a value arrives while flashing.
 */
class FlashingStateCollector(
    private val viewModel: CuoOtaUpdateViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onFlashing(value)
    }

    private fun onFlashing(isFlashing: Boolean) {
        // Any value starts the reboot wait, but only while in FLASHING; in any other state it is
        // dropped.
        if (viewModel.state == UpdateState.FLASHING) {
            viewModel.runStartRebootWait()
        }
    }
}
