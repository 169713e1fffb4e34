/*
 * Wraps an action so that every invoke calls it unchanged.
 */
package com.veldanix.bikeapp.ui.compose.global

internal class ForwardingAction(
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        action()
    }
}
