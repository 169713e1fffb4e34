package com.veldanix.mob.services

/**
 * Generic representation of a heart rate sensor connection.
 */
data class HeartRateSensorConnection(
    val sensor: HeartRateSensor?,
    val connectionState: HeartRateSensorConnectionState,
)
