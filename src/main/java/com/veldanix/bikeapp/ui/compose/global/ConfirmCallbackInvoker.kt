/*
 * Runs the confirm callback if one was given. A null callback makes invocation do nothing.
 */
package com.veldanix.bikeapp.ui.compose.global

internal class ConfirmCallbackInvoker(
    private val onConfirm: Function0<Unit>?,
) : Function0<Unit> {
    override operator fun invoke() {
        onConfirm?.invoke()
    }
}
