/*
 * Holds one lap's analysis and, through populateTransientValues, fills each data point with its
 * position, windowed averages and, when peak g reaches 1.0, its airtime sample. Equality and
 * hashing use only algosId.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.Serializable

@Serializable
data class LapAnalysis(
    val algosId: String,
    val data: Array<LapDataPoint>,
    val airtime: Airtime,
    val maxg: MaxG? = null,
    val maxSpeed: Float,
    val maxSpeedOffset: Int,
    val trackConfiguration: TrackConfiguration,
    val maxAcelFactor: Float = 0.0F,
    val maxDecelFactor: Float = 0.0F,
    var hasImu: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return if (algosId != (other as LapAnalysis).algosId) false else true
    }

    override fun hashCode(): Int {
        return algosId.hashCode()
    }

    private fun populateAirtimeDataValues(){
        val airtimeData = airtime.data
        // Airtime samples are copied only when there is exactly one per data point; otherwise
        // points keep their current airtimeData.
        if (airtimeData.isEmpty() || airtimeData.size != data.size) return

        // airtimeIndex and i always hold the same value, so sample n goes to point n.
        for ((airtimeIndex, i) in (airtimeData.indices).withIndex()) {
            val airtimePoint = airtimeData[airtimeIndex]

            data[i].airtimeData = airtimePoint
        }
    }

    // Averages speed and intensity over up to 30 points on each side of every point.
    private fun populateAverageSpeedValues() {
        for ((index, point) in data.withIndex()) {
            // For index 5 in a 100-point lap the window is 0..35; near either end it shrinks
            // rather than padding.
            val inRangeA = max(0, (index-30))
            val inRangeB = min(data.lastIndex, (index+30))
            point.calculatedAvgSpeed = data.slice(inRangeA..inRangeB).map { it.speed }.average().toFloat()
            point.calculatedAvgIntensity = data.slice(inRangeA..inRangeB).map { it.accelMag }.average().toFloat()
        }
    }

    fun populateTransientValues() {
        data.forEachIndexed { index, lapDataPoint -> lapDataPoint.index = index }
        populateAverageSpeedValues()
        // A null maxg counts as 0, so hasImu becomes false and no airtime is copied.
        hasImu = (maxg?.maxg ?: 0.0F) >= 1.0F
        if (hasImu) {
            populateAirtimeDataValues()
        }
    }
}
