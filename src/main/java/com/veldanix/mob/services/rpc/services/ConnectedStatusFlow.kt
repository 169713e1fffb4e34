/*
 * A flow that, on each collect, collects its upstream through a new
 * ConnectedStatusFilterCollector. The caller's collector therefore sees only CONNECTED statuses.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.mob.services.ConnectionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedStatusFlow(
    private val upstream: Flow<ConnectionStatus>
) : Flow<ConnectionStatus> {

    override suspend fun collect(collector: FlowCollector<ConnectionStatus>) {
        upstream.collect(ConnectedStatusFilterCollector(collector))
    }
}
