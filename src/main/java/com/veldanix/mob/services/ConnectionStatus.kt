/*
 * Timestamped connection snapshot; status() leaves connectionFailure null, while status(error)
 * fills it.
 */
package com.veldanix.mob.services

import com.veldanix.mob.ConnectionError

data class ConnectionStatus(
    val timestamp: Long,
    val connectionState: ConnectionState,
    val connectionFailure: ConnectionError?
)
