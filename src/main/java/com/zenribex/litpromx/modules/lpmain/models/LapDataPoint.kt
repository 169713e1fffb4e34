/*
 * Holds one lap telemetry sample: acceleration magnitude, position, speed, bpm and distance, plus
 * optional channels that default to null or zero when not supplied.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization can encode and decode each point, and any defaulted field may be missing
 * from decoded input; the trailing var fields can be set after the point is built.
 */
@Serializable
data class LapDataPoint(
    val accelMag: Float,
    val lat: Double,
    val lon: Double,
    val speed: Float,
    val bpm: Int,
    val dist: Float,
    val ADf: Float = 0f,
    val NE: Int? = null,
    val THM: Float? = null,
    val GEARP: Int? = null,
    val MAPSWMODE: Int? = null,
    val TRCMODE: Int? = null,
    val TW: Float? = null,
    val QS: Int? = null,
    var index: Int? = null,
    var airtimeData: AirtimeData? = null,
    var calculatedAvgSpeed: Float? = null,
    var calculatedAvgIntensity: Float? = null
)
