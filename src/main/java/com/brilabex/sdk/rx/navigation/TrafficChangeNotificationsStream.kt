/*
 * Exposes the manager's traffic change notifications as an Observable that never completes by
 * itself. Each subscriber gets its own listener, which is removed again when that subscriber
 * disposes.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.traffic.TrafficNotification

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object TrafficChangeNotificationsStream : (NavigationManager) -> ObservableSource<out TrafficNotification> {
    override fun invoke(navigationManager: NavigationManager): ObservableSource<out TrafficNotification> = Observable.create<TrafficNotification> { emitter ->
        val listener = NavigationManager.OnTrafficChangedListener { trafficNotification ->
            if (!emitter.isDisposed)
                // Notifications that arrive while the listener is being removed are dropped once
                // the subscriber has disposed.
                emitter.onNext(trafficNotification)
        }

        emitter.setCancellable { navigationManager.removeOnTrafficChangedListener(listener) }
        navigationManager.addOnTrafficChangedListener(listener)
    }
}
