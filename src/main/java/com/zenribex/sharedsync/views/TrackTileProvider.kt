/*
 * Builds map tile URLs from a server name and map key in the track JSON, serving tiles only at
 * zoom levels 14 through 28.
 */
package com.zenribex.sharedsync.views

import com.google.android.gms.maps.model.UrlTileProvider
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.pow

class TrackTileProvider(tileSize: Int, private val trackMap: JsonObject) :
    UrlTileProvider(tileSize, tileSize) {

    override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {
        // A missing key throws a NullPointerException here.
        val tileServerName = trackMap["tileServerName"]!!.jsonPrimitive.content
        val tileMapKey = trackMap.jsonObject["tileMapKey"]!!.jsonPrimitive.content

        // The y index is flipped, so at zoom 14 a y of 0 becomes 16384 - 0 - 1 = 16383.
        val url = "https://$tileServerName/$x/$tileMapKey/$zoom/$x/${(2.0.pow(zoom) - y - 1).toInt()}.png"
        Timber.d("NZN_DEBUG TileURL: $url")
        // Check if this tile should be shown
        if (!checkTileExists(x, y, zoom)) {
            return null
        }
        return try {
            URL(url)
        } catch (e: MalformedURLException) {
            throw AssertionError(e)
        }
    }

    private fun checkTileExists(x: Int, y: Int, zoom: Int): Boolean {
        val minZoom = 14
        val maxZoom = 28

        return !(zoom < minZoom || zoom > maxZoom)
    }
}
