/*
 * Turns waypoint-pass events into an Observable, with one WaypointPassedListener feeding each
 * subscriber's emitter.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object WaypointPassedStream : (NavigationManager) -> ObservableSource<out WaypointPassed> {
    override fun invoke(navigationManager: NavigationManager): ObservableSource<out WaypointPassed> = Observable.create<WaypointPassed> { emitter ->
        val listener = WaypointPassedListener(emitter)
        // The listener is removed only on dispose, because the stream never completes, even after
        // the finish is reached.
        emitter.setCancellable { navigationManager.removeOnWaypointPassListener(listener) }
        navigationManager.addOnWaypointPassListener(listener)
    }
}
