/*
 * Turns route recompute progress callbacks into an Observable of percentage values. Each
 * subscription runs addListener, which registers a listener for that subscriber. The listener
 * passes both callback values to onProgress, which emits only the percentage. Disposing the
 * subscription runs removeListener for the same instance, and the object itself keeps no state.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

/**
 * Rx function for observing [NavigationManager.addOnRouteRecomputeProgressListener]
 */
internal object RouteRecomputeFunction : (NavigationManager) -> ObservableSource<out Int> {

    override fun invoke(navigationManager: NavigationManager): ObservableSource<out Int> {
        return Observable.create { emitter ->
            addListener(navigationManager, emitter)
        }
    }

    private fun addListener(
        manager: NavigationManager,
        emitter: ObservableEmitter<Int>
    ) {
        // The listener gets the percentage first, then the status; only progressPercent reaches
        // subscribers.
        val listener = NavigationManager.OnRouteRecomputeProgressListener { progressPercent: Int, status: Int ->
            onProgress(emitter, status, progressPercent)
        }

        // Attached before registration, so disposal or termination always unregisters the listener
        // built in this call.
        emitter.setCancellable {
            removeListener(manager, listener)
        }

        manager.addOnRouteRecomputeProgressListener(listener)
    }

    /**
     * Parameters come in reverse order from the listener's: status first, then percent. The status
     * argument is accepted but never read. Callers must keep this order, because both values are
     * Int and swapping them would compile.
     */
    private fun onProgress(
        emitter: ObservableEmitter<Int>,
        status: Int,
        progressPercent: Int
    ) {
        // For example, a callback of (40, 1) emits 40 here unless the subscriber has already
        // disposed.
        if (!emitter.isDisposed) {
            emitter.onNext(progressPercent)
        }
    }

    private fun removeListener(manager: NavigationManager, listener: NavigationManager.OnRouteRecomputeProgressListener) {
        manager.removeOnRouteRecomputeProgressListener(listener)
    }

}
