/*
 * Prints each received throwable's stack trace; usable as a (Throwable) -> Unit error callback.
 */
package com.brilabex.navi.navigation.viewmodel

internal object FinishReachedErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
