/*
 * Shared no-argument callback that does nothing when invoked, returning Unit.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

internal object EmptyLambda : () -> Unit {
    override fun invoke() = Unit
}
