/*
 * Holds one slider's id, its position within an integer min–max range, a display unit defaulting
 * to NONE, and resource IDs for its texts.
 */
package com.veldanix.bikeapp.state

import com.veldanix.bikeapp.ui.compose.global.DisplayUnit

data class SliderContent(
    val sliderId: String,
    val headerTitleRes: Int,
    val positionState: Int,
    val unit: DisplayUnit = DisplayUnit.NONE,
    val minValue: Int,
    val maxValue: Int,
    val minValueTitleRes: Int,
    val maxValueTitleRes: Int,
    val infoTextRes: Int
)
