/*
 * Switches the connectivity unit type of a listed bike through the injected CuTypeChanger and
 * shows progress on the bike's connectivity updating state. A dialog shows while the call runs,
 * then the screen on success or an error code on failure.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.mob.type.ConnectivityUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChangeDcnAction(
    private val changeCuTypeInBackend: CuTypeChanger,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    fun changeDcn(bikeId: String, cuType: ConnectivityUnit) {

        val itemState = BikeAppState.instance.itemListState.find { itemState -> itemState.vin == bikeId }
        if (itemState == null) {
            return
        }

        // changeCuType is a plain blocking call, so it runs on the dispatcher of coroutineScope,
        // which is the main one by default.
        coroutineScope.launch {
            itemState.connectivity.updatingState.showDialog()
            val connectivityUpdateResult = changeCuTypeInBackend.changeCuType(bikeId, cuType)
            // A Result is either a success or a failure, so exactly one of these two branches
            // runs.
            if (connectivityUpdateResult.isSuccess) {
                itemState.connectivity.updatingState.showScreen()
            }
            if (connectivityUpdateResult.exceptionOrNull() != null) {
                ErrorState.withErrorCode(itemState.connectivity.updatingState, ErrorCode2.changeConnectivityUnitFailed)
            }
        }
    }

    interface CuTypeChanger {
        fun changeCuType(bikeVin: String, cuType: ConnectivityUnit): Result<Unit>
    }

    companion object {
        private const val LOG_TAG = "[ChangeDcnAction]"
    }
}
