/*
 * Connection lifecycle callbacks, and every method defaults to doing nothing.
 */
package com.veldanix.mob

interface ConnectionListener {
    fun onConnecting() {}
    fun onConnected() {}
    fun onDisconnecting() {}
    fun onDisconnected() {}
    fun onConnectFailed(e: ConnectionError) {}
}
