/*
 * Handles each status it receives without checking its state. It refreshes the service's VIN, then
 * its bike type, and starts fetchData only if the service is already valid.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.mob.services.ConnectionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedStatusHandler(private val service: RpcBaseService) : FlowCollector<ConnectionStatus> {
    override suspend fun emit(status: ConnectionStatus) {
        service.refreshVin()
        service.refreshBikeType()
        if (service.isValid.value) service.fetchData()
    }
}
