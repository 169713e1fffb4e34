/*
 * Passes on to the wrapped collector only statuses whose state is DISCONNECTED and drops every
 * other state. DisconnectedStatusFlow creates one of these each time it is collected.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.ConnectionStatus
import kotlinx.coroutines.flow.FlowCollector

class DisconnectedStatusFilterCollector(
    private val collector: FlowCollector<ConnectionStatus>
) : FlowCollector<ConnectionStatus> {

    override suspend fun emit(value: ConnectionStatus) {
        if (value.connectionState == ConnectionState.DISCONNECTED) {
            collector.emit(value)
        }
    }
}
