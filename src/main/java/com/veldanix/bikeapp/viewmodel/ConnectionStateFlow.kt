/*
 * Wraps an SDK ConnectionStatus flow so collectors receive only each status's connectionState. The
 * mapping happens inside collect, once per upstream value, through ConnectionStatusMapCollector.
 */
package com.veldanix.bikeapp.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Adapts SDK connectionStatus stream to ConnectionState flow. */
class ConnectionStateFlow(
    private val flow: Flow<com.veldanix.mob.services.ConnectionStatus>,
) : Flow<com.veldanix.mob.services.ConnectionState> {
    override suspend fun collect(collector: FlowCollector<com.veldanix.mob.services.ConnectionState>) {
        flow.collect(ConnectionStatusMapCollector(collector))
    }
}
