package com.veldanix.bikeapp.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Filters a Boolean flow to pass only true values. */
class FlashingFilterFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call wraps its own collector in a new filter, so collections filter
        // independently.
        flow.collect(FlashingFilterCollector(collector))
    }
}
