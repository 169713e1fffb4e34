/*
 * Mutable record of a map image URL, its rectangle, zoom, zoom scale and geographic bounds;
 * toString leaves out the bounds.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class MapSnapshot(
    var mapUrl: String,
    var mapRect: MapRect,
    var zoom: Double,
    var zoomScale: Double,
    var bounds: GeographicBounds
) {
    override fun toString(): String {
        return "(mapUrl: $mapUrl, mapRect: $mapRect, zoom: $zoom, zoomScale: $zoomScale)"
    }

}
