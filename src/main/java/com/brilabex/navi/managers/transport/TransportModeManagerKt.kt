/*
 * Maps a transport mode to a routing integer: PEDESTRIAN gives 1, every other mode gives 2.
 */
@file:JvmName("TransportModeManagerKt")

package com.brilabex.navi.managers.transport

import com.brilabex.sdk.route.RoutingOptions

@RoutingOptions.TransportMode
fun TransportModeManager.Mode.toRoutingOptions(): Int {
    return when (this) {
        TransportModeManager.Mode.PEDESTRIAN -> 1
        else -> 2
    }
}
