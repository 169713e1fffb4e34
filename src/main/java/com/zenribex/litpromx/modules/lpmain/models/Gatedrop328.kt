/*
 * Carries one run's GateData samples with duration, optional distance, maximum speed, markers and
 * reaction timing, converted by kotlinx.serialization.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class Gatedrop328(
    val data: Array<GateData>,
    val duration: Float,
    val distance: Int?,
    val maxSpeed: Float,
    val markers: Array<Int>,
    val hasReactionTimingData: Boolean,
    val gateEventTimestamp: Int,
    val reactionTime: Int
)
