package com.brilabex.navi.search.viewmodel

/**
 * Prints stack trace of throwable
 */
object SearchButtonStackTracePrinter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Logs only; the failure is swallowed rather than passed back to the caller.
        e.printStackTrace()
    }
}
