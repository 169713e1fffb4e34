/*
 * Immutable value holder pairing a segment's lap durations in seconds with two color integers.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class SegmentLapDataMetrics(
    val bestImprovementOpportunitySeconds: Float,
    val fastestLapDurationSeconds: Float,
    val slowestLapDurationSeconds: Float,
    val hiliteColor: Int,
    val bodyColor: Int
)
