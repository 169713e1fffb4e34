/*
 * Pairs a POI's data with an optional map marker and flags, and keeps one shared EMPTY holder that
 * isEmpty detects by identity.
 */
package com.brilabex.navi.poidetail

import com.brilabex.sdk.map.`object`.MapMarker

class PoiDataHolder(val mapMarker: MapMarker?, val poiData: PoiData, val isMyPosition: Boolean = false) {

    var isProxyPoi = false

    fun isEmpty() = this === EMPTY

    companion object {
        val EMPTY = PoiDataHolder(null, PoiData.EMPTY, false)
    }

}
