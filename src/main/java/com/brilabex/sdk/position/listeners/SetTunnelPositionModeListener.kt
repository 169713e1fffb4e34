package com.brilabex.sdk.position.listeners

/**
 * Interface definition for a callback told when the tunnel position mode is set.
 */
fun interface SetTunnelPositionModeListener {
    fun onSet()
}
