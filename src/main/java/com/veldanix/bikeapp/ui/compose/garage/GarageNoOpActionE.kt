/*
 * A singleton callback that ignores every invocation and returns Unit immediately.
 */
package com.veldanix.bikeapp.ui.compose.garage

internal object GarageNoOpActionE : () -> Unit {
    override fun invoke() = Unit
}
