/*
 * A callback that does nothing when invoked, for slots that need no action.
 */
package com.veldanix.bikeapp.ui.compose.garage

internal object GarageNoOpActionA : () -> Unit {
    override fun invoke() = Unit
}
