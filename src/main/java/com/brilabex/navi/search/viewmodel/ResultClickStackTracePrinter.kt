package com.brilabex.navi.search.viewmodel

/**
 * Prints stack trace of throwable
 */
object ResultClickStackTracePrinter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Same body as StackTracePrinter; the error stops here and is not rethrown.
        e.printStackTrace()
    }
}
