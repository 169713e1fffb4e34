/*
 * A shared no-op callback whose invoke returns Unit without any side effects.
 */
package com.veldanix.bikeapp.ui.compose.garage

internal object GarageNoOpActionB : () -> Unit {
    override fun invoke() = Unit
}
