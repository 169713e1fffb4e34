// Stand-in for Google Play services maps (not served): a blank map that keeps what the code adds
// to it and answers its getters, so the screens run without the maps SDK. Only the members the project calls.
package com.google.android.gms.maps.model

import java.net.URL

/** Fetches nothing: the blank map draws no tiles, so only the URL is worked out. */
abstract class UrlTileProvider(private val width: Int, private val height: Int) : TileProvider {
    abstract fun getTileUrl(x: Int, y: Int, zoom: Int): URL?

    override fun getTile(x: Int, y: Int, zoom: Int): Tile? =
        if (getTileUrl(x, y, zoom) == null) TileProvider.NO_TILE else Tile(width, height, null)
}
