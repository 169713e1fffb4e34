/*
 * Single-method callback, usable as a Kotlin lambda, that receives a TunnelPositionMode.
 */
package com.brilabex.sdk.position.listeners

import com.brilabex.sdk.position.TunnelPositionMode

fun interface GetTunnelPositionModeListener {
    fun onGet(mode: TunnelPositionMode)
}
