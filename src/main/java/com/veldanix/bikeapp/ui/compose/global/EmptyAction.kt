/*
 * A shared stateless callback whose invocation does nothing.
 */
package com.veldanix.bikeapp.ui.compose.global

internal object EmptyAction : () -> Unit {

    override fun invoke() = Unit
}
