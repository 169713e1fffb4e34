/*
 * Zero-argument function object that calls the fragment's dismissButtonAction method.
 */
package com.zenribex.sharedsync.views

internal class DismissAction(private val fragment: AbstractQuickSyncFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissButtonAction()
    }
}
