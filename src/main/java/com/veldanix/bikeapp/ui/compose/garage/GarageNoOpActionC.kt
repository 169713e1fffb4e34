/*
 * A stateless singleton callback. Invoking it has no effect, so it can fill any required () ->
 * Unit slot.
 */
package com.veldanix.bikeapp.ui.compose.garage

internal object GarageNoOpActionC : () -> Unit {
    override fun invoke() = Unit
}
