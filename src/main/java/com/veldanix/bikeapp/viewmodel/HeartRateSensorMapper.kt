/*
 * Emits the heart-rate sensor service found in each device-parameter value, and skips null
 * parameters and parameters without such a service, so downstream only sees services that exist.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.HeartRateSensorService
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getHeartRateSensorService
import kotlinx.coroutines.flow.FlowCollector

class HeartRateSensorMapper(private val collector: FlowCollector<HeartRateSensorService>) :
    FlowCollector<DeviceParams?> {
    override suspend fun emit(value: DeviceParams?) {
        value?.getHeartRateSensorService()?.let { heartRateSensorService ->
            collector.emit(heartRateSensorService)
        }
    }
}
