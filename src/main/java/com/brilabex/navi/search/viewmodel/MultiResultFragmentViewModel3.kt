/*
 * Error handler that reports a throwable only by printing its stack trace.
 */
package com.brilabex.navi.search.viewmodel

private object MultiResultFragmentViewModel3 : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
