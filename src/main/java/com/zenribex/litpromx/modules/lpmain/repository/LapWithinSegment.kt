/*
 * Holds one lap's figures within a numbered, named segment as a plain value record that
 * kotlinx.serialization can encode and decode.
 */
package com.zenribex.litpromx.modules.lpmain.repository

import kotlinx.serialization.Serializable

/**
 * The serialization plugin writes every constructor property under its own name, so renaming one
 * changes the encoded key.
 */
@Serializable
data class LapWithinSegment(
    val segmentNum: Int,
    val segmentName: String,
    val lapNum: Int,
    val lapSegmentOffsetStart: Int,
    val lapSegmentOffsetEnd: Int,
    val maxSpeed: Float,
    val avgSpeed: Float,
    val distance: Float,
    val totalAirtime: Float,
    val biggestAir: Float,
    val duration: Float
)
