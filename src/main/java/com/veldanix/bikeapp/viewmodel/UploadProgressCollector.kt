/*
 * Turns upload progress fractions into percentage text posted to the view model's message.
 */
package com.veldanix.bikeapp.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class UploadProgressCollector(private val viewModel: CuoOtaUpdateViewModel) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        postProgress(value.toDouble())
    }

    private suspend fun postProgress(percentage: Double) {
        // toInt truncates, so 0.429 shows "42%".
        viewModel.messageText.postValue("${(percentage * 100).toInt()}%")
    }
}
