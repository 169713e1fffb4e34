/*
 * Turns a stream of nullable device parameters into a stream of heart-rate sensor services; each
 * collection collects the upstream again, routing every value through a
 * HeartRateSensorFlowCollector.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.HeartRateSensorService
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeartRateSensorFlow(private val upstream: Flow<DeviceParams?>) :
    Flow<HeartRateSensorService> {
    override suspend fun collect(flowCollector: FlowCollector<HeartRateSensorService>) {
        upstream.collect(HeartRateSensorFlowCollector(flowCollector))
    }
}
