/*
 * Error handler that prints each received Throwable's stack trace to standard error.
 */
package com.brilabex.navi.routescreen.viewmodel

object PrintStackTraceAction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
