/*
 * For each status it receives, marks the service invalid and clears its data. Fetching then waits
 * until setDeviceValid is called again.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.mob.services.ConnectionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class DisconnectedStatusHandler(private val service: RpcBaseService) : FlowCollector<ConnectionStatus> {
    override suspend fun emit(status: ConnectionStatus) {
        service.isValid.tryEmit(false)
        service.invalidateData()
    }
}
