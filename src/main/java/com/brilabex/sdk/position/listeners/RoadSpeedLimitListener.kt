package com.brilabex.sdk.position.listeners

/**
 * Interface definition for a callback to receive the speed limit of a road.
 */
fun interface RoadSpeedLimitListener {
    fun onSpeedLimit(speedLimit: Float)
}
