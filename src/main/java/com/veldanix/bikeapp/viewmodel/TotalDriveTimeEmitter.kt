/*
 * Forwards every total drive time value of a base service into a given collector.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.BaseService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TotalDriveTimeEmitter(
    private val collector: FlowCollector<Double?>,
    private val service: BaseService,
) {
    suspend fun emitTotalDriveTime() {
        // emitAll suspends until service.totalDriveTimeMinutes completes, so the caller stays
        // suspended for as long as that flow keeps emitting.
        collector.emitAll(service.totalDriveTimeMinutes)
    }
}
