/*
 * Declares a bike-facing contract: identity, version and usage values exposed as nullable
 * StateFlows that callers can observe, plus suspending commands that report success or failure
 * through Result.
 */
package com.veldanix.mob.services

import kotlinx.coroutines.flow.StateFlow

interface BaseService {
    val vin: StateFlow<String?>
    val dmc: StateFlow<String?>
    val firmwareVersion: StateFlow<String?>
    val hardwareVersion: StateFlow<String?>
    val totalDriveTimeMinutes: StateFlow<Double?>
    val bikeType: StateFlow<BikeType?>
    val schemaVersion: StateFlow<Double?>
    val gpsAvailable: StateFlow<Boolean?>

    suspend fun factoryReset(): Result<Unit>
    suspend fun disconnectService(): Result<Unit>
    suspend fun setSuspensionSensorEnabled(enabled: Boolean): Result<Unit>
}
