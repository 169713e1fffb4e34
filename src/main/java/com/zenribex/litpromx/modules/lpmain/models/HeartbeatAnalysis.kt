/*
 * Serializable summary of a heartbeat series: minimum, peak and average values, peak offset, zone
 * counts and details, duration and sample count.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatAnalysis(
    val min : Int,
    val peak: Int,
    val average : Float,
    val peakOffset : Int,
    val zones : Array<Int>,
    val zoneData: Array<HeartbeatZoneData>,
    val duration: Float,
    val numSamples: Int,
)
