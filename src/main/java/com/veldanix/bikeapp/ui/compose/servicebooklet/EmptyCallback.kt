/*
 * A shared no-argument callback that does nothing, used as a default.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

object EmptyCallback : Function0<Unit> {
    override fun invoke() {

    }
}
