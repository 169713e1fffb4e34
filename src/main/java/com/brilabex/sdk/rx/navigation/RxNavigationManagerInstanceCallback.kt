/*
 * Bridges core initialization to a Single, succeeding with the delivered NavigationManager or
 * failing with the CoreInitException.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.navigation.NavigationManager
import io.reactivex.SingleEmitter

class RxNavigationManagerInstanceCallback(
        private val emitter: SingleEmitter<NavigationManager>
) : CoreInitCallback<NavigationManager> {

    override fun onInstance(instance: NavigationManager) {
        emitter.onSuccess(instance)
    }

    override fun onError(error: CoreInitException) {
        // tryOnError drops the error, instead of sending it to the global RxJava error handler, if
        // the Single is already disposed.
        emitter.tryOnError(error)
    }
}
