/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.veldanix.bikeapp.ui.compose.engine

object NoOpCallbackE : () -> Unit {
    override fun invoke() {}
}
