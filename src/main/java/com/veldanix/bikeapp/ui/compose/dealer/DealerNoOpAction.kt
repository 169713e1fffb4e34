/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package com.veldanix.bikeapp.ui.compose.dealer

internal object DealerNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
