/*
 * Supplies Google Maps with tile URLs for an HDTrackMap, built from its tileServerName and
 * tileMapKey. It returns no tile outside zoom levels 14 to 28.
 */
package com.zenribex.sharedsync.views

import com.google.android.gms.maps.model.UrlTileProvider
import com.zenribex.litpromx.modules.lpmain.models.HDTrackMap

import java.net.MalformedURLException
import java.net.URL

import kotlin.math.pow

class TrackMapTileProvider(size: Int, private val trackMap: HDTrackMap): UrlTileProvider(size, size) {
    override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {
        // The row index is flipped to count from the other edge: at zoom 14, y = 0 becomes 2^14 -
        // 0 - 1 = 16383.
        val urlString = "https://${trackMap.tileServerName}/${x}/${trackMap.tileMapKey}/${zoom}/${x}/${(2.0.pow(zoom) - y - 1).toInt()}.png"
        // Returning null tells the map that no tile exists at this position.
        if (!checkTileExists(x, y, zoom)) {
            return null
        }
        return try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            throw AssertionError(e)
        }
    }

    private fun checkTileExists(x: Int, y: Int, zoom: Int): Boolean {
        val minZoom: Int = 14
        val maxZoom: Int = 28

        // Both bounds are inclusive, so zoom levels 14 and 28 are served while 13 and 29 are not.
        return !(zoom < minZoom || zoom > maxZoom)
    }
}
