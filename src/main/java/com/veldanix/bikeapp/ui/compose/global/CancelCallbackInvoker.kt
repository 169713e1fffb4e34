/*
 * Runs the cancel callback if one was given. A null callback makes invocation do nothing.
 */
package com.veldanix.bikeapp.ui.compose.global

internal class CancelCallbackInvoker(
    private val onCancel: Function0<Unit>?,
) : Function0<Unit> {
    override operator fun invoke() {
        onCancel?.invoke()
    }
}
