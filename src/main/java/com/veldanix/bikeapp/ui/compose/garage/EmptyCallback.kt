/*
 * Shared no-argument callback whose invocation does nothing.
 */
package com.veldanix.bikeapp.ui.compose.garage

object EmptyCallback : Function0<Unit> {
    override fun invoke(): Unit {
    }
}
