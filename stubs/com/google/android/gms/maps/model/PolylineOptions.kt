// Stand-in for Google Play services maps (PolylineOptions, not served): the points and style of
// a line to add to a map.
package com.google.android.gms.maps.model

class PolylineOptions {
    val points: MutableList<LatLng> = mutableListOf()
    var color: Int = 0xFF000000.toInt()
        private set
    var width: Float = 10f
        private set
    var zIndex: Float = 0f
        private set
    var pattern: List<PatternItem>? = null
        private set
    var isVisible: Boolean = true
        private set

    fun add(point: LatLng): PolylineOptions = apply { points.add(point) }
    fun add(vararg point: LatLng): PolylineOptions = apply { points.addAll(point) }
    fun addAll(points: Iterable<LatLng>): PolylineOptions = apply { this.points.addAll(points) }
    fun color(color: Int): PolylineOptions = apply { this.color = color }
    fun width(width: Float): PolylineOptions = apply { this.width = width }
    fun zIndex(zIndex: Float): PolylineOptions = apply { this.zIndex = zIndex }
    fun pattern(pattern: List<PatternItem>?): PolylineOptions = apply { this.pattern = pattern }
    fun visible(visible: Boolean): PolylineOptions = apply { this.isVisible = visible }
}
