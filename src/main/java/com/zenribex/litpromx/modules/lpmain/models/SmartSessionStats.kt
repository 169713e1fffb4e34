/*
 * Holds aggregate session statistics; the five trailing fields default to zero, while the speeds
 * and session count are read-only.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class SmartSessionStats(
    var numLaps: Int,
    val numSessions: Int,
    val avgSpeed: Float,
    val maxSpeed: Float,
    var seatTime: Float,
    var startTimestamp: Float = 0f,
    var endTimestamp: Float = 0f,
    var seatTimeHrsPerWeek: Float = 0f,
    var tracksRidden: Int = 0,
    var trackDays: Int = 0
)
