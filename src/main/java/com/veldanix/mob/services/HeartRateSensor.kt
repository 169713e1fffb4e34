package com.veldanix.mob.services

/**
 * Represents a bluetooth heart rate sensor.
 */
data class HeartRateSensor(
    val macAddress: String? = null,
    val name: String? = null,
)
