/*
 * A shared stateless callback; invoking it does nothing.
 */
package com.veldanix.bikeapp.ui.compose.global

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
