package com.brilabex.sdk.route.listeners

/**
 * Receives whether a charging station is compatible with an EV profile.
 */
fun interface EvProfileCompatibilityCheckListener {
    fun onCompatibilityChecked(isCompatible: Boolean)
}
