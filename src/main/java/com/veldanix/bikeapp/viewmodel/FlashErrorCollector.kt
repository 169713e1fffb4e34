package com.veldanix.bikeapp.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles flash error events while in FLASHING state.
 * Marks the update as failed, shows the error code and reports the failure.
 */
class FlashErrorCollector(
    private val viewModel: CuoOtaUpdateViewModel,
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        // toInt truncates non-integer numbers, so 3.7 is reported as error 3.
        onFlashError(value.toInt())
    }

    private fun onFlashError(errorCode: Int) {
        if (viewModel.state == UpdateState.FLASHING) {
            // Leaving FLASHING first makes later error events for this update fail the state check
            // above.
            viewModel.setState(UpdateState.UPDATE_FAILED)
            viewModel.messageText.postValue("error $errorCode")
            viewModel.runLogUpdateFailure("CUO flash error: $errorCode")
        }
    }
}
