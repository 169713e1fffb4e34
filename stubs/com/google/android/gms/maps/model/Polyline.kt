// Stand-in for Google Play services maps (Polyline, not served): a line shown on a map; it keeps
// the options it was added with.
package com.google.android.gms.maps.model

class Polyline(options: PolylineOptions) {
    var points: List<LatLng> = options.points.toList()
    var color: Int = options.color
    var width: Float = options.width
    var zIndex: Float = options.zIndex
    var pattern: List<PatternItem>? = options.pattern
    var isVisible: Boolean = options.isVisible
    var isRemoved: Boolean = false
        private set

    fun remove() {
        isRemoved = true
    }
}
