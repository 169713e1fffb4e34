/*
 * Declares suspending reloadErrors and a flow of nullable BikeErrors/DTCs pairs.
 */
package com.veldanix.mob.services

import kotlinx.coroutines.flow.Flow

interface VehicleStatusService {
    suspend fun reloadErrors(): Result<Unit>
    val errors: Flow<Pair<BikeErrors?, DTCs?>>
}
