/*
 * Connection lifecycle states; isDisconnected treats NOT_CONNECTED, DISCONNECTED and
 * CONNECT_FAILED as disconnected.
 */
package com.veldanix.mob.services

@Suppress("EnumEntryName")
enum class ConnectionState {
    NOT_CONNECTED,
    CONNECTED,
    DISCONNECTED,
    TRYING_TO_CONNECT,
    CONNECTING,
    DISCONNECTING,
    CONNECT_FAILED
}
