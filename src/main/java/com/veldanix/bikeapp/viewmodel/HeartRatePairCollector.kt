/*
 * Shows the latest heart rate and falls back to a dash if no new value arrives within five
 * seconds.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class HeartRatePairCollector(
    private val viewModel: GaragePageViewModel,
) : FlowCollector<Pair<Long, Double>?> {
    override suspend fun emit(value: Pair<Long, Double>?) {
        // Only the Double half is used, and it is rounded to the nearest integer, so 72.5 becomes
        // 73.
        val recorded = value?.second?.roundToInt()
        // Cancelling the previous timer restarts the five-second window on every emission,
        // including null ones.
        viewModel.pendingJob?.cancel()
        viewModel.pendingJob = viewModel.viewModelScope.launch {
            delay(5_000)
            viewModel.heartRateData.postValue("-")
        }
        // A null pair shows the dash at once.
        viewModel.heartRateData.postValue(recorded?.toString() ?: "-")
    }
}
