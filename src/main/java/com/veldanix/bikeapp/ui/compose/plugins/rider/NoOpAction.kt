package com.veldanix.bikeapp.ui.compose.plugins.rider

/**
 * Callback that does nothing, for slots requiring a () -> Unit.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() { }
}
