/*
 * Maps device parameters to their heart-rate sensor service for HeartRateSensorFlow. Values
 * without such a service are skipped, so downstream only ever sees non-null services.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.HeartRateSensorService
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getHeartRateSensorService
import kotlinx.coroutines.flow.FlowCollector

class HeartRateSensorFlowCollector(private val collector: FlowCollector<HeartRateSensorService>) :
    FlowCollector<DeviceParams?> {
    override suspend fun emit(value: DeviceParams?) {
        val baseService = value?.getHeartRateSensorService()
        // A null parameter object and one that yields no service are both dropped here without
        // emitting anything.
        if (baseService != null) {
            collector.emit(baseService)
        }
    }

}
