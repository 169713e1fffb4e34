/*
 * A shared do-nothing function value for places that require a no-argument callback.
 */
package com.zenribex.sharedsync.views

object NoOpAction: () -> Unit {
    override fun invoke() {
        // No-op
    }
}
