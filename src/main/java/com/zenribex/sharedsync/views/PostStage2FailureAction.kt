/*
 * Zero-argument function object that calls the fragment's postStage2RowFailureHandler method.
 */
package com.zenribex.sharedsync.views

internal class PostStage2FailureAction(private val fragment: AbstractQuickSyncFragment) : () -> Unit {
    override fun invoke() {
        fragment.postStage2RowFailureHandler()
    }
}
