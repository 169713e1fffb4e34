/*
 * Zero-argument function object that calls the fragment's loadGpxDicts method.
 */
package com.zenribex.sharedsync.views

internal class LoadGpxDictsAction(private val fragment: AbstractQuickSyncFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadGpxDicts()
    }
}
