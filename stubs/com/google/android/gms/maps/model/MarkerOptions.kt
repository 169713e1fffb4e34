// Stand-in for Google Play services maps (MarkerOptions, not served): position and look of a
// marker to add to a map.
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var title: String? = null
        private set
    var anchorU: Float = 0.5f
        private set
    var anchorV: Float = 1f
        private set
    var rotation: Float = 0f
        private set
    var zIndex: Float = 0f
        private set
    var isFlat: Boolean = false
        private set
    var isDraggable: Boolean = false
        private set

    fun position(position: LatLng): MarkerOptions = apply { this.position = position }
    fun icon(icon: BitmapDescriptor?): MarkerOptions = apply { this.icon = icon }
    fun title(title: String?): MarkerOptions = apply { this.title = title }
    fun anchor(u: Float, v: Float): MarkerOptions = apply { anchorU = u; anchorV = v }
    fun rotation(rotation: Float): MarkerOptions = apply { this.rotation = rotation }
    fun zIndex(zIndex: Float): MarkerOptions = apply { this.zIndex = zIndex }
    fun flat(flat: Boolean): MarkerOptions = apply { isFlat = flat }
    fun draggable(draggable: Boolean): MarkerOptions = apply { isDraggable = draggable }
}
