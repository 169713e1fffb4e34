/*
 * Finds a bike by vin in the shared app state and hands its device parameters to the validator. It
 * logs a warning instead when they are missing. launchValidation runs this on the class's own
 * scope.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ValidateConnectivityUnitAction(
    private val validate: ConnectivityValidator,
    private val platform: AppLogger?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    interface ConnectivityValidator {
        suspend fun validate(deviceParams: DeviceParams)
    }

    suspend fun validateConnectivity(bikeId: String) {
        val item = BikeAppState.instance.itemListState.find { it.vin == bikeId }
        val deviceParams = item?.deviceParams
        // A missing item and an item without device parameters take the same branch. The warning
        // for both says only that the bike was not found.
        if (item != null && deviceParams != null) {
            validate.validate(deviceParams)
        } else {
            platform?.warning("$TAG bike with id $bikeId not found in AppState")
        }
    }
    fun launchValidation(bikeId: String){
        scope.launch {
            validateConnectivity(bikeId)
        }
    }

    companion object {
        private const val TAG = "[ValidateConnectivityUnitAction]"
    }
}
