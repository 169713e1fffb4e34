package com.brilabex.sdk.map.listeners

import com.brilabex.sdk.map.MapView

/** Receives the MapView of a MapFragment or MapSurface once it is ready. */
interface OnMapInitListener {
    fun onMapReady(mapView: MapView)
    fun onMapInitializationInterrupted()
}
