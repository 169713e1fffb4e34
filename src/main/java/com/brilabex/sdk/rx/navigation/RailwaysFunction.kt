/*
 * Turns railway crossing callbacks from the manager into an Observable that emits one
 * RailwayCrossingInfo per callback. Every subscription runs addListener, which builds a listener
 * bound to that subscriber's emitter. The listener forwards each crossing through
 * onRailwayCrossing, and the subscription's teardown calls removeListener for that instance. The
 * object holds no state, so any number of subscriptions can exist at once.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.routeeventnotifications.RailwayCrossingInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

/**
 * Rx function for [NavigationManager.addOnRailwayCrossingListener]
 */
internal object RailwaysFunction : (NavigationManager) -> ObservableSource<out RailwayCrossingInfo> {

    override fun invoke(navigationManager: NavigationManager): ObservableSource<out RailwayCrossingInfo> {
        return Observable.create { emitter ->
            addListener(navigationManager, emitter)
        }
    }

    private fun addListener(
        manager: NavigationManager,
        emitter: ObservableEmitter<RailwayCrossingInfo>
    ) {
        val listener = NavigationManager.OnRailwayCrossingListener { railwayCrossingInfo ->
            onRailwayCrossing(emitter, railwayCrossingInfo)
        }

        // Teardown is in place before registration, so disposal always unregisters the listener
        // created in this call.
        emitter.setCancellable {
            removeListener(manager, listener)
        }

        manager.addOnRailwayCrossingListener(listener)
    }

    private fun onRailwayCrossing(
        emitter: ObservableEmitter<RailwayCrossingInfo>,
        railwayInfo: RailwayCrossingInfo
    ) {
        // A callback that arrives after disposal is dropped instead of being emitted.
        if (!emitter.isDisposed) {
            emitter.onNext(railwayInfo)
        }
    }

    private fun removeListener(manager: NavigationManager, listener: NavigationManager.OnRailwayCrossingListener) {
        manager.removeOnRailwayCrossingListener(listener)
    }

}
