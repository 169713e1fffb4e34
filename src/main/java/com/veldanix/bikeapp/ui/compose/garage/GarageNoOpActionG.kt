/*
 * A callback object whose invoke does nothing, for slots needing an empty action.
 */
package com.veldanix.bikeapp.ui.compose.garage

internal object GarageNoOpActionG : () -> Unit {
    override fun invoke() = Unit
}
