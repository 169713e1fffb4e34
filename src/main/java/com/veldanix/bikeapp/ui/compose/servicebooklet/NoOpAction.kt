/*
 * Invoking it does nothing, with no state read or written.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
