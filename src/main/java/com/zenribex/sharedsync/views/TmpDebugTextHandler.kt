/*
 * Writes a non-null integer into the fragment's tmpDebug text. A null value leaves the text
 * unchanged.
 */
package com.zenribex.sharedsync.views

internal class TmpDebugTextHandler(private val fragment: AbstractQuickSyncFragment) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        integer?.let { i -> fragment.tmpDebug?.text = i.toString() }
    }
}
