/*
 * Wraps a callback in a class that forwards each invocation unchanged to it.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

internal class UnitCallbackInvokerB(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
