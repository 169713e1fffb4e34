/*
 * Checks a requested device id for one bike in the shared app state, then passes it to an injected
 * changer and records the outcome on that bike's pin-code updating state. A blank id skips both
 * checks. A non-blank id must not already belong to another bike and must match the MAC address
 * pattern.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.util.MacAddressPattern

class ChangeDeviceIdAction(
    private val changeBtDeviceId: DeviceIdChanger,
    private val logger: AppLogger?
) {

    fun interface DeviceIdChanger {
        fun applyDeviceId(bikeId: String, deviceId: String): Result<Unit>
    }

    companion object {
        private const val TAG = "[ChangeDeviceIdAction]"
    }

    fun changeDeviceId(
        bikeId: String,
        deviceId: String
    ) {
        // If no bike has this vin, the method returns silently, so no state is reset and no error
        // is recorded.
        val bike = BikeAppState.instance
            .itemListState.firstOrNull { it.vin == bikeId } ?: return
        // This runs before validation, so every later path ends in setError, setSuccess or onError
        // on this same state.
        bike.pinCode.updatingState.initState()

        val bikeUsingSameDeviceId = BikeAppState.instance
            .itemListState.firstOrNull { it.pinCode.value.equals(deviceId, true) }

        // A match on this bike itself is allowed, so re-submitting its current id goes on to the
        // checks below.
        if (deviceId.isNotBlank() && bikeUsingSameDeviceId != null && bikeUsingSameDeviceId.vin != bike.vin) {
            bike.pinCode.updatingState.setError(ErrorCode2.deviceIdAlreadyInUse())
            return
        }

        if (deviceId.isNotBlank() && !deviceId.matches(MacAddressPattern.macAddressRegex)) {
            bike.pinCode.updatingState.setError(ErrorCode2.invalidDeviceId())
            return
        }

        changeBtDeviceId.applyDeviceId(bikeId, deviceId)
            .onSuccess { bike.pinCode.updatingState.setSuccess() }
            .onFailure {
                bike.pinCode.updatingState.
                onError(ErrorCode2.changeDeviceIdFailed(),it)
            }
    }

}
