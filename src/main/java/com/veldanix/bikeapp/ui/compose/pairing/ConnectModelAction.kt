package com.veldanix.bikeapp.ui.compose.pairing

import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.resolver.datamodel.BikeModel

/** Resets the loading state of [bikeModelState], then adds the bike for [model]. */
internal class ConnectModelAction(
    private val bikeModelState: LoadableState<BikeModel>,
    private val addBikeAction: AddBikeAction?,
    private val model: BikeModel,
) : () -> Unit {
    override fun invoke() {
        // The loading state is cleared before adding. Unlike ConnectBikeAction, no Bluetooth state
        // is passed.
        bikeModelState.loadingState.reset()
        addBikeAction?.addBike(model.articleId, withConfirm = true)
    }
}
