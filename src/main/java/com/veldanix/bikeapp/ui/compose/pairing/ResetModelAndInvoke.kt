package com.veldanix.bikeapp.ui.compose.pairing

import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.resolver.datamodel.BikeModel

/** Resets the loading state of [bikeModelState], then invokes [callback]. */
internal class ResetModelAndInvoke(
    private val bikeModelState: LoadableState<BikeModel>,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The reset comes first, so the callback sees a cleared loading state.
        bikeModelState.loadingState.reset()
        callback.invoke()
    }
}
