package com.veldanix.bikeapp.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * Handles flash progress events while in FLASHING state.
 * Resets the flash-timeout timer and updates the status text to show "N%".
 */
class ProgressCollector(
    private val viewModel: CuoOtaUpdateViewModel,
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        onProgress(value.toDouble())
    }

    private fun onProgress(progress: Double) {
        if (viewModel.state == UpdateState.FLASHING) {
            // Every progress event restarts the flash timeout before the text is updated.
            viewModel.resetFlashTimeout()
            // Rounded to the nearest whole percent, so 42.5 shows "43%".
            viewModel.statusText.postValue("${progress.roundToInt()}%")
        }
    }
}
