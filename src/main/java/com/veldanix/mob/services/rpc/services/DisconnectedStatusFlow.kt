/*
 * A flow that, on every collect, wraps the caller's collector in a new
 * DisconnectedStatusFilterCollector. Only DISCONNECTED statuses from the upstream reach the
 * caller.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.mob.services.ConnectionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisconnectedStatusFlow(
    private val upstream: Flow<ConnectionStatus>
) : Flow<ConnectionStatus> {

    override suspend fun collect(collector: FlowCollector<ConnectionStatus>) {
        upstream.collect(DisconnectedStatusFilterCollector(collector))
    }
}
