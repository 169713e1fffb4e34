/*
 * Search over a native handle, which finalize hands to the native TearDown to release.
 */
package com.brilabex.sdk.search

class OfflineMapSearch(searchHandle: Long, searchManager: SearchManager) : Search(searchHandle, searchManager) {

    private fun tearDown() {
        // Locks on this instance so TearDown cannot overlap other blocks synchronized on the same
        // object.
        synchronized(this) {
            TearDown(searchHandle)
        }
    }

    override fun finalize() {
        tearDown()
    }

    private external fun TearDown(searchHandle: Long)
}
