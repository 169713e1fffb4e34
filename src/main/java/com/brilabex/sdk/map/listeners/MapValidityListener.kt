package com.brilabex.sdk.map.listeners

/** Told when a MapView becomes valid (usable) and when it is invalidated. */
interface MapValidityListener {
    fun onMapValid()
    fun onMapInvalidated()
}
