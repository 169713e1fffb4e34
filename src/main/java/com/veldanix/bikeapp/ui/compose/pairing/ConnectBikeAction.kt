package com.veldanix.bikeapp.ui.compose.pairing

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.mob.resolver.datamodel.BikeModel

/**
 * If a bike model is known, resets [errorState] and adds that bike, passing the current
 * Bluetooth state.
 */
internal class ConnectBikeAction(
    private val errorState: ErrorState,
    private val addBikeAction: AddBikeAction?,
    private val screenState: BikeScreenState?,
) : () -> Unit {
    override fun invoke() {
        // The cast yields null when deviceParams holds null. Any other non-BikeModel value throws
        // ClassCastException.
        val bikeModel = BikeAppState.instance.dataState.deviceParams.value as BikeModel?
        if (bikeModel != null) {
            errorState.reset()
            // Bluetooth counts as off when the screen state or its flag is absent.
            addBikeAction?.addBike(bikeModel.articleId, withConfirm = true, isBluetoothOn = screenState?.isBluetoothOn?.value ?: false)
        }
    }
}
