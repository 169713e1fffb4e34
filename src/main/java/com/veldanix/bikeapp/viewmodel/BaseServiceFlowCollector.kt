/*
 * Maps device parameters to their base service for BaseServiceFlow: a null value, or one whose
 * getBaseService() yields null, is dropped; otherwise the service is emitted downstream.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.BaseService
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getBaseService
import kotlinx.coroutines.flow.FlowCollector

class BaseServiceFlowCollector(private val collector: FlowCollector<BaseService>) :
    FlowCollector<DeviceParams?> {
    override suspend fun emit(value: DeviceParams?) {
        value?.getBaseService()?.let {
            collector.emit(it)
        }
    }
}
