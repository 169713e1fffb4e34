/*
 * Passes on to the wrapped collector only statuses whose state is CONNECTED and drops all others.
 * ConnectedStatusFlow creates one of these each time it is collected.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.ConnectionStatus
import kotlinx.coroutines.flow.FlowCollector

class ConnectedStatusFilterCollector(
    private val collector: FlowCollector<ConnectionStatus>
) : FlowCollector<ConnectionStatus> {

    override suspend fun emit(value: ConnectionStatus) {
        if (value.connectionState == ConnectionState.CONNECTED) {
            collector.emit(value)
        }
    }
}
