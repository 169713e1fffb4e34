/*
 * Relays every heart-rate pair the sensor service publishes into the given collector, suspending
 * until that source ends.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.HeartRateSensorService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun heartRateFlow(collector: FlowCollector<Pair<Long, Double>?>, service: HeartRateSensorService) {
    collector.emitAll(service.heartRate)
}
