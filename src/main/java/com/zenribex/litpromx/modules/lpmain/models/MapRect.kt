/*
 * Mutable rectangle of x, y, width and height as doubles; toString labels y as topLeftY.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class MapRect(
    var x: Double,
    var y: Double,
    var width: Double,
    var height: Double
) {
    override fun toString(): String {
        return "(x: $x, topLeftY: $y, width: $width, height: $height)"
    }
}
