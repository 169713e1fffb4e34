/*
 * Turns better-route callbacks from a NavigationManager into an Observable: each subscription
 * registers its own listener, which forwards every BetterRouteInfo to the emitter until the
 * subscriber disposes and the listener is removed.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.NavigationManager.OnBetterRouteListener
import com.brilabex.sdk.navigation.routeeventnotifications.BetterRouteInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Add listener for information regarding better route, see [NavigationManager.addOnBetterRouteListener]
 */
internal object RxNavigationManagerBetterRoute :
        (NavigationManager) -> ObservableSource<out BetterRouteInfo> by {
    Observable.create { emitter ->

        fun OnBetterRouteListener.remove() = it.removeOnBetterRouteListener(this)

        val listener = OnBetterRouteListener { betterRouteInfo ->
            if (!emitter.isDisposed) emitter.onNext(betterRouteInfo)
        }

        // Disposal runs this, so unsubscribing detaches the listener from the manager.
        emitter.setCancellable { listener.remove() }
        it.addOnBetterRouteListener(listener)
    }
}
