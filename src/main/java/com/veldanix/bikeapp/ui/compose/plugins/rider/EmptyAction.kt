package com.veldanix.bikeapp.ui.compose.plugins.rider

/**
 * Action that does nothing.
 */
internal object EmptyAction : () -> Unit {
    /**
     * This is a shared singleton, and calling it has no effect.
     */
    override fun invoke() = Unit
}
