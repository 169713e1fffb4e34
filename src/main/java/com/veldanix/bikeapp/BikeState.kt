/*
 * Holds a bike's live status as Compose snapshot state: every property is backed by
 * mutableStateOf, so composables reading a property recompose when it is assigned a different
 * value. A null field means not yet set; connectionState starts DISCONNECTED and updateSucceeded
 * starts false.
 */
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

@StabilityInferred(parameters = 0)
class BikeState {
    var deviceParams: DeviceParams? by mutableStateOf(null)
    var connectionState: ConnectionState by mutableStateOf(ConnectionState.DISCONNECTED)
    var connectionError: ConnectionError? by mutableStateOf(null)
    var heartRateState: FieldState by mutableStateOf(FieldState.NONE)
    var hardwareVersion: String? by mutableStateOf(null)
    var firmwareVersion: String? by mutableStateOf(null)
    var dmc: String? by mutableStateOf(null)
    var totalDriveTimeMinutes: Double? by mutableStateOf(null)
    var vinNumber: String? by mutableStateOf(null)
    var gpsAvailable: Boolean? by mutableStateOf(null)
    var bikeType: BikeType? by mutableStateOf(null)
    var updateFailed: Int? by mutableStateOf(null)
    var updateSucceeded: Boolean by mutableStateOf(false)
    var temperatureValue: Double? by mutableStateOf(null)
    var uploadProgress: Double? by mutableStateOf(null)
    var speedValue: Double? by mutableStateOf(null)
    var flashProgress: Double? by mutableStateOf(null)
    var trackLogUploadProgress: Double? by mutableStateOf(null)
    /**
     * Both parts start null; mutableStateOf compares by structural equality by default, so
     * assigning a Pair equal to the current one notifies no readers.
     */
    var errors: Pair<BikeErrors?, DTCs?> by mutableStateOf(Pair(null, null))
}
