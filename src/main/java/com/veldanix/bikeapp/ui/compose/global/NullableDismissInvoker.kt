/*
 * Backs DialogContent's text button: runs the action if it is non-null.
 */
package com.veldanix.bikeapp.ui.compose.global

internal class NullableDismissInvoker(
    private val action: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        action?.invoke()
    }
}
