/*
 * Declares connect and disconnect calls for one device, and a StateFlow of timestamped
 * ConnectionStatus snapshots.
 */
package com.veldanix.mob.services

import kotlinx.coroutines.flow.StateFlow

interface ConnectionService {
    fun connect()
    fun disconnectService()

    val connectionStatus: StateFlow<ConnectionStatus>
    val internalConnectionState: Any

    val deviceId: String
}
