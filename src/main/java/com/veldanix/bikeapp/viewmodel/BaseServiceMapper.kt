/*
 * Forwards the base service found in each device-parameter value to the downstream collector, and
 * emits nothing for null parameters or parameters whose lookup yields no service.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.BaseService
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getBaseService
import kotlinx.coroutines.flow.FlowCollector

class BaseServiceMapper(private val collector: FlowCollector<BaseService>) : FlowCollector<DeviceParams?> {
    override suspend fun emit(value: DeviceParams?) {
        value?.getBaseService()?.let { baseService ->
            collector.emit(baseService)
        }
    }
}
