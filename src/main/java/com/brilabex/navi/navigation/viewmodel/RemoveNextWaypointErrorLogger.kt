/*
 * Prints each received throwable's stack trace; usable as a (Throwable) -> Unit error callback.
 */
package com.brilabex.navi.navigation.viewmodel

internal object RemoveNextWaypointErrorLogger : Function1<Throwable, Unit>{
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
