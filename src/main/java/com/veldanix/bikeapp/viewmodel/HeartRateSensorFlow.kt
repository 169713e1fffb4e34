/*
 * Adapts a flow of optional device parameters into a flow of heart-rate sensor services by handing
 * each upstream value to HeartRateSensorMapper.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.HeartRateSensorService
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeartRateSensorFlow(private val upstream: Flow<DeviceParams?>) : Flow<HeartRateSensorService> {
    override suspend fun collect(collector: FlowCollector<HeartRateSensorService>) {
        upstream.collect(HeartRateSensorMapper(collector))
    }
}
