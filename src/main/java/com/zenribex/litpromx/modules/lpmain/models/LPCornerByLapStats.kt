/*
 * Accumulates time and distance totals plus a count of corners added.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class LPCornerByLapStats (
var cornerTimeSum: Float = 0f,
var cornerDistanceSum: Float = 0f,
var cornersSummed: Int = 0
) {
    fun addCornerWithDistance(distance: Float, time: Float) {
        cornerTimeSum += time
        cornerDistanceSum += distance
        cornersSummed ++
    }
}
