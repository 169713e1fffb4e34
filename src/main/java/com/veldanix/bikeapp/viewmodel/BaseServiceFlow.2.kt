/*
 * Turns a stream of nullable device parameters into a stream of base services; each collection
 * collects the upstream again, routing every value through a BaseServiceFlowCollector.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.BaseService
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseServiceFlow(private val upstream: Flow<DeviceParams?>) : Flow<BaseService> {
    override suspend fun collect(flowCollector: FlowCollector<BaseService>) {
        upstream.collect(BaseServiceFlowCollector(flowCollector))
    }
}
