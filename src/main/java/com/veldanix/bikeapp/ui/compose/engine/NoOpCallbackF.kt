/*
 * Stateless singleton whose invoke returns at once, so one instance serves every caller.
 */
package com.veldanix.bikeapp.ui.compose.engine

// No-op callback
object NoOpCallbackF : () -> Unit {
    override fun invoke() {}
}
