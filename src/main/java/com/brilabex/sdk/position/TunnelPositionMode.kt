package com.brilabex.sdk.position

/**
 * How the position manager moves the position while no GPS signal is received in a tunnel:
 * not at all, or extrapolated along the road at the last speed.
 */
enum class TunnelPositionMode {
    Disabled,
    Extrapolation
}
