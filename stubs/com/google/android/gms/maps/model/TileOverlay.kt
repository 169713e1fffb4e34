// Stand-in for Google Play services maps (TileOverlay, not served): a tile layer on a map.
package com.google.android.gms.maps.model

class TileOverlay {
    var isVisible: Boolean = true
    var isRemoved: Boolean = false
        private set

    fun remove() {
        isRemoved = true
    }

    fun clearTileCache() {}
}
