/*
 * Pairs a possibly null sensor with the Long time it was detected.
 */
package com.veldanix.mob.services

data class HeartRateSensorDetection(
    val sensor: HeartRateSensor?,
    val detectedAt: Long
)
