/*
 * Adapts a callback into a Function0 that calls it directly on each invocation.
 */
package com.veldanix.bikeapp.ui.compose.global

internal class PlainCallbackInvoker(private val callback: Function0<Unit>) : Function0<Unit> {
    override operator fun invoke() {
        callback()
    }
}
