/*
 * Wraps a callback as a function object that just calls it.
 */
package com.veldanix.bikeapp.ui.compose.garage

class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
