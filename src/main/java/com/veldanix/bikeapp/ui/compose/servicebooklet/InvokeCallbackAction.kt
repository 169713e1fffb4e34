/*
 * Wraps a callback and forwards each invoke to it unchanged.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

private class InvokeCallbackAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
