package com.veldanix.bikeapp.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters a Boolean flow to pass only true values downstream.
 */
class FlashingFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are dropped; every true value is forwarded, including repeats.
        if (value) {
            collector.emit(value)
        }
    }
}
