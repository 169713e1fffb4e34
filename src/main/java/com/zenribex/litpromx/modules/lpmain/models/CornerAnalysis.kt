/*
 * Holds one serializable corner-analysis result: corner totals, the sharpest and average corner
 * values, distance, duration, the corner list and five optional extras.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

/**
 * Because the five trailing properties default to null, kotlinx.serialization treats them as
 * optional, so input without them still decodes.
 */
@Serializable
data class CornerAnalysis(
    val total_corners: Int,
    val sharpest_corner: Float,
    val avg_corner: Float,
    val total_distance: Float,
    val total_duration: Float,
    val corners: Array<Corner>,
    val searchDist: Int? = null,
    val normalizedApexes: Array<Apex>? = null,
    val rawApexes: Array<Apex>? = null,
    val isRoad: Boolean? = null,
    val tempAngles: Array<Angle>? = null
)
