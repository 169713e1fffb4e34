package com.veldanix.bikeapp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.setValue
import com.veldanix.bikeapp.ui.compose.global.FieldState
import com.veldanix.mob.ConnectionError
import com.veldanix.mob.services.BikeErrors
import com.veldanix.mob.services.BikeType
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.DTCs
import com.veldanix.mobsdk.DeviceParams

/**
 * Every property is Compose snapshot state, so assigning a value recomposes its readers. Null
 * means no value has been set yet, and the connection starts DISCONNECTED.
 */
@StabilityInferred(parameters = 0)
class BikeState {
    var deviceParams: DeviceParams? by mutableStateOf(null)
    var connectionState: ConnectionState by mutableStateOf(ConnectionState.DISCONNECTED)
    var connectionError: ConnectionError? by mutableStateOf(null)
    var viewMode: FieldState by mutableStateOf(FieldState.NONE)
    var codeText: String? by mutableStateOf(null)
    var titleText: String? by mutableStateOf(null)
    var statusText: String? by mutableStateOf(null)
    var heightValue: Double? by mutableStateOf(null)
    var vinNumber: String? by mutableStateOf(null)
    var flagValue: Boolean? by mutableStateOf(null)
    var bikeType: BikeType? by mutableStateOf(null)
    var gearValue: Int? by mutableStateOf(null)
    var isFlagSet: Boolean by mutableStateOf(false)
    var temperatureValue: Double? by mutableStateOf(null)
    var pressureValue: Double? by mutableStateOf(null)
    var speedValue: Double? by mutableStateOf(null)
    /**
     * Pair is immutable, so update errors by assigning a new Pair. Both halves start null.
     */
    var errorPair: Pair<BikeErrors?, DTCs?> by mutableStateOf(Pair(null, null))
}
