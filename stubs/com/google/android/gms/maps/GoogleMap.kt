// Stand-in for Google Play services maps (GoogleMap, not served): a map that keeps the markers
// added to it and the camera position last moved to; nothing is drawn.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap {
    val markers = mutableListOf<Marker>()
    var cameraPosition: CameraUpdate? = null
        private set

    fun addMarker(options: MarkerOptions): Marker? = Marker(options).also { markers.add(it) }

    fun animateCamera(update: CameraUpdate) {
        cameraPosition = update
    }
}
