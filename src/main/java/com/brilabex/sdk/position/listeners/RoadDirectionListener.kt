package com.brilabex.sdk.position.listeners

import com.brilabex.sdk.position.Road

/**
 * Interface definition for a callbacks to receive a road direction.
 */

fun interface RoadDirectionListener {

    /**
     * A fun interface, so a lambda can receive the direction.
     */
    fun onDirection(direction: Road.DirectionType)
}
