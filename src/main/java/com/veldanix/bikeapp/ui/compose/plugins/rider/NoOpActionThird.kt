/*
 * Zero-argument callback object whose invocation does nothing; one shared instance serves every
 * caller.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

internal object NoOpActionThird : () -> Unit {
    override fun invoke() {}
}
