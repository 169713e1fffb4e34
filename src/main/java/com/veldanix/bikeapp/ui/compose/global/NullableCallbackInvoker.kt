/*
 * Runs the wrapped callback if it is present. A null callback makes invocation a no-op.
 */
package com.veldanix.bikeapp.ui.compose.global

internal class NullableCallbackInvoker(private val invoker: Function0<Unit>?) :
    Function0<Unit> {
    override operator fun invoke() {
        invoker?.invoke()
    }
}
