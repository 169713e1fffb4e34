package com.veldanix.bikeapp.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a ConnectionState FlowCollector to accept ConnectionStatus values,
 * mapping them through connectionStatus.connectionState.
 */
class ConnectionStatusMapCollector(
    private val collector: FlowCollector<com.veldanix.mob.services.ConnectionState>,
) : FlowCollector<com.veldanix.mob.services.ConnectionStatus> {
    override suspend fun emit(value: com.veldanix.mob.services.ConnectionStatus) {
        // Every value is passed on without filtering, so repeated equal states reach the collector
        // each time.
        collector.emit(value.connectionState)
    }
}
