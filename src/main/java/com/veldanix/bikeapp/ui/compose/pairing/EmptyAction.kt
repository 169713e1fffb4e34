package com.veldanix.bikeapp.ui.compose.pairing

/** No-op action. */
internal object EmptyAction : () -> Unit {
    /**
     * A shared singleton that does nothing, for places that require a callback.
     */
    override fun invoke() = Unit
}
