/*
 * Exposes heart rate readings and sensor state as StateFlows, with suspending pair and unpair
 * calls that return their outcome as Result.
 */
package com.veldanix.mob.services

import kotlinx.coroutines.flow.StateFlow

/**
 * Heart rate sensors: detection, connection state, readings and pairing.
 */
interface HeartRateSensorService {
    /**
     * Each reading is a Long paired with a Double, or null when none is held.
     */
    val heartRate: StateFlow<Pair<Long, Double>?>

    val heartRateSensorSupported: StateFlow<Boolean?>

    val detectedSensors: StateFlow<HeartRateSensorDetection?>

    val heartRateSensorConnection: StateFlow<HeartRateSensorConnection>

    suspend fun pairSensor(sensor: HeartRateSensor): Result<Unit>

    suspend fun unpairSensor(): Result<Unit>
}
