/*
 * Relays every drive-time value the base service publishes into the given collector, suspending
 * until that source ends.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.BaseService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun driveTimeFlow(collector: FlowCollector<Double?>, service: BaseService) {
    collector.emitAll(service.totalDriveTimeMinutes)
}
