/*
 * Adapts a flow of optional device parameters into a flow of base services by handing each
 * upstream value to BaseServiceMapper.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.BaseService
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseServiceFlow(private val upstream: Flow<DeviceParams?>) : Flow<BaseService> {
    override suspend fun collect(collector: FlowCollector<BaseService>) {
        upstream.collect(BaseServiceMapper(collector))
    }
}
