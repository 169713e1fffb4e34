/*
 * Wraps a callback as a Function0 and runs it directly on each invocation.
 */
package com.veldanix.bikeapp.ui.compose.global

internal class CallbackInvoker(private val callback: Function0<Unit>) : Function0<Unit> {
    override operator fun invoke() {
        callback()
    }
}
