/*
 * Wraps the fragment's autoRefreshHandler as a no-argument function value that callers can invoke.
 */
package com.zenribex.sharedsync.views

class AutoRefreshAction(private val fragment: AbstractQuickSyncFragment): () -> Unit {
    override fun invoke() {
        fragment.autoRefreshHandler()
    }
}
