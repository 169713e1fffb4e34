package com.veldanix.bikeapp.ui.compose.pairing

import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.resolver.datamodel.BikeModel

/** Resets the loading state of [bikeModelState], then invokes the optional [callback]. */
internal class ResetAndInvoke(
    private val bikeModelState: LoadableState<BikeModel>,
    private val callback: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // The reset always happens; the callback runs only when it is non-null.
        bikeModelState.loadingState.reset()
        callback?.invoke()
    }
}
