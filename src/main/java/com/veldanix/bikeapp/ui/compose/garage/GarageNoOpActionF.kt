/*
 * A no-op callback that GarageNavComposable passes as the garage notifications action.
 */
package com.veldanix.bikeapp.ui.compose.garage

internal object GarageNoOpActionF : () -> Unit {
    override fun invoke() = Unit
}
