/*
 * Serializable record describing one corner: its direction, angle and distance, start/end index
 * pairs for the whole corner and its braking and acceleration phases, plus optional speed
 * statistics, bounding rectangle and location.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

/**
 * Properties with null defaults may be absent from serialized input; every property without a
 * default must be present for decoding to succeed.
 */
@Serializable
data class Corner(
    val index: Int,
    val direction: String,
    val fromLapNum: Int? = null,
    val angle: Float,
    val distance: Float,
    val startIndex: Int,
    val endIndex: Int,
    val brakingStartIndex: Int,
    val brakingEndIndex: Int,
    val accelStartIndex: Int,
    val accelEndIndex: Int,
    val roadCornerRadius: Int? = null,
    val avgSpeed: Float? = null,
    val minSpeed: Float? = null,
    val minSpeedIndex: Int? = null,
    val maxSpeed: Float? = null,
    val maxSpeedIndex: Int? = null,
    val boundingRect: LapBoundingRect? = null,
    val loc: Array<Double>? = null
)
