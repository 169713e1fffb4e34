/*
 * A callback that runs the wrapped action if it is non-null, otherwise nothing.
 */
package com.veldanix.bikeapp.ui.compose.global

internal class NullableActionInvoker(
    private val action: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        action?.invoke()
    }
}
