package com.veldanix.bikeapp.ui.compose.garage

/**
 * Shared no-op for callbacks that must be given but should do nothing, such as onCancel.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
