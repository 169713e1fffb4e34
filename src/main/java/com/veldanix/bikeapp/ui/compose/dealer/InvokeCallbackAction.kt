/*
 * Wraps a no-argument callback, so invoking this object just runs that callback.
 */
package com.veldanix.bikeapp.ui.compose.dealer

internal class InvokeCallbackAction(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
