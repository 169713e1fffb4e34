/*
 * Zero-argument function object that calls the fragment's deleteButtonAction method.
 */
package com.zenribex.sharedsync.views

internal class DeleteAction(private val fragment: AbstractQuickSyncFragment) : () -> Unit {
    override fun invoke() {
        fragment.deleteButtonAction()
    }
}
