/*
 * Invokes the optional callback when it is set and otherwise does nothing.
 */
package com.veldanix.bikeapp.ui.compose.global

internal class OptionalCallbackInvoker(private val callback: Function0<Unit>?) :
    Function0<Unit> {
    override operator fun invoke() {
        callback?.invoke()
    }
}
