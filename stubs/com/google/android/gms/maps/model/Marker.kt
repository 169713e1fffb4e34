// Stand-in for Google Play services maps (Marker, not served): a marker shown on a map.
package com.google.android.gms.maps.model

class Marker(options: MarkerOptions) {
    var position: LatLng = options.position ?: LatLng(0.0, 0.0)
    var title: String? = options.title
    var rotation: Float = options.rotation
    var zIndex: Float = options.zIndex
    var isVisible: Boolean = true
    var tag: Any? = null
    var isRemoved: Boolean = false
        private set

    var isInfoWindowShown: Boolean = false
        private set

    fun setIcon(icon: BitmapDescriptor?) {}

    fun showInfoWindow() {
        isInfoWindowShown = true
    }

    fun hideInfoWindow() {
        isInfoWindowShown = false
    }

    fun remove() {
        isRemoved = true
    }
}
