/*
 * Relays the heart rate sensor service's connection flow into a given collector, passing every
 * value through unchanged, nulls included, and suspending until the source completes.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.HeartRateSensorConnection
import com.veldanix.mob.services.HeartRateSensorService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class HeartRateConnectionFlow(private val sensorService: HeartRateSensorService) {
    suspend fun collectInto(
        collector: FlowCollector<HeartRateSensorConnection?>
    ) {
        collector.emitAll(sensorService.heartRateSensorConnection)
    }
}
