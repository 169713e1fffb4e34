package com.veldanix.bikeapp.ui.compose.main

/**
 * Shared singleton for callback parameters that need a value but should do nothing when invoked.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // intentionally does nothing
    }
}
