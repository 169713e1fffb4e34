package com.brilabex.navi.search.viewmodel

/**
 * Prints stack trace of throwable
 */
object StackTracePrinter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only prints; the error is not rethrown, so the caller carries on.
        e.printStackTrace()
    }
}
