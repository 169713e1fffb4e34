// Stand-in for Google Play services maps (not served): a blank map that keeps what the code adds
// to it and answers its getters, so the screens run without the maps SDK. Only the members the project calls.
package com.google.android.gms.maps.model

class TileOverlayOptions {
    var tileProvider: TileProvider? = null
        private set
    var zIndex: Float = 0f
        private set

    fun tileProvider(provider: TileProvider): TileOverlayOptions = apply { tileProvider = provider }
    fun zIndex(zIndex: Float): TileOverlayOptions = apply { this.zIndex = zIndex }
}
