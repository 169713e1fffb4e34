/*
 * Search subclass that frees its native search handle when the object is finalized.
 */
package com.brilabex.sdk.search

@Suppress("FinalizeDeclaration")
class CustomPlacesSearch internal constructor(
    searchHandle: Long,
    searchManager: SearchManager
) : Search(searchHandle, searchManager) {
    override fun finalize() {
        tearDown()
    }

    /**
     * Holds this instance's lock while passing the handle to TearDown.
     */
    private fun tearDown() = synchronized(this) {
        TearDown(searchHandle)
    }

    /**
     * Releases resources associated with the instance.
     */
    private external fun TearDown(searchHandle: Long)
}
