/*
 * A no-op callback object. Calling it any number of times changes nothing.
 */
package com.veldanix.bikeapp.ui.compose.garage

internal object GarageNoOpActionD : () -> Unit {
    override fun invoke() = Unit
}
