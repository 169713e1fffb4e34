@file:JvmName("ConnectionServiceKt")

package com.veldanix.mob.services

import com.veldanix.mob.ConnectionError

/**
 * Returns the current simple connection state (convenience accessor).
 */
val ConnectionService.currentConnectionState: ConnectionState
    get() = connectionStatus.value.connectionState

/**
 * Returns true when the connection service considers the device connected.
 */
fun ConnectionService.isConnected(): Boolean {
    // Each check reads connectionStatus.value once, so two checks in a row may see different
    // states.
    return currentConnectionState == ConnectionState.CONNECTED
}

/** Returns true when the connection state is CONNECTING. */
fun ConnectionService.isConnecting(): Boolean {
    return currentConnectionState == ConnectionState.CONNECTING
}

/** Returns true when the connection state is TRYING_TO_CONNECT. */
fun ConnectionService.isTryingToConnect(): Boolean {
    return currentConnectionState == ConnectionState.TRYING_TO_CONNECT
}

/** Returns true when the connection state is NOT_CONNECTED, DISCONNECTED or CONNECT_FAILED. */
fun ConnectionService.isDisconnected(): Boolean {
  // DISCONNECTING is not in this list and is not CONNECTED either. While a disconnect is in
  // progress, isConnected() and isDisconnected() both return false.
  return currentConnectionState in arrayOf(
      ConnectionState.NOT_CONNECTED,
      ConnectionState.DISCONNECTED,
      ConnectionState.CONNECT_FAILED
  )
}

/** Helper to construct a `ConnectionStatus` snapshot for a given state (no failure). */
fun ConnectionState.status(): ConnectionStatus =
    ConnectionStatus(System.currentTimeMillis(), connectionState = this, connectionFailure = null)

/** Helper to construct a `ConnectionStatus` snapshot for a given state and failure. */
fun ConnectionState.status(error: ConnectionError?): ConnectionStatus =
    ConnectionStatus(System.currentTimeMillis(), connectionState = this, connectionFailure = error)
