/*
 * Wraps a native search handle: sessions are made from it under the object's lock, and
 * finalization passes the handle to native Destroy and then zeroes it.
 */
package com.brilabex.sdk.search

@Suppress("KDocMissingDocumentation", "unused", "unused_variable")
open class Search internal constructor(internal var searchHandle: Long, private val searchManager: SearchManager) {

    open fun finalize() {
        destroy()
    }

    private fun destroy() {
        synchronized(this) {
            Destroy(searchHandle)
            searchHandle = 0
        }
    }

    fun createSession(): Session {
        synchronized(this) {
            // Uses the current handle, which is 0 once destroy has run.
            return Session(CreateSession(searchHandle), this.searchManager, this)
        }
    }

    private external fun Destroy(handle: Long)
    private external fun CreateSession(handle: Long): Long
}
