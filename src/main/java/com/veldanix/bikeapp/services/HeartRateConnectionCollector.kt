/*
 * Turns each heart rate sensor connection into a field state on the bike state: not connected
 * becomes none, claimed becomes inactive, and connected becomes active.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeState
import com.veldanix.bikeapp.ui.compose.global.FieldState
import com.veldanix.mob.services.HeartRateSensorConnection
import com.veldanix.mob.services.HeartRateSensorConnectionState
import kotlinx.coroutines.flow.FlowCollector

class HeartRateConnectionCollector(
    private val bikeState: BikeState
): FlowCollector<HeartRateSensorConnection?> {

    override suspend fun emit(connection: HeartRateSensorConnection?) {
        // A null connection gives a null state, which the else branch maps to NONE, as it does for
        // any state not listed.
        val state = connection?.connectionState
        bikeState.heartRateState = when(state) {
                HeartRateSensorConnectionState.NOT_CONNECTED -> FieldState.NONE
                HeartRateSensorConnectionState.CLAIMED -> FieldState.INACTIVE
                HeartRateSensorConnectionState.CONNECTED -> FieldState.ACTIVE
                else -> FieldState.NONE
            }
    }
}
