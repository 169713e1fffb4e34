/*
 * Exposes the manager's speed-limit callbacks as an Observable. Each subscription registers its
 * own listener and removes it on dispose. The shown code never completes or errors the stream.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object SpeedLimitsStream : (NavigationManager) -> ObservableSource<out SpeedLimitInfo> {
    override fun invoke(navigationManager: NavigationManager): ObservableSource<out SpeedLimitInfo> = Observable.create<SpeedLimitInfo> { emitter ->
        val listener = NavigationManager.OnSpeedLimitListener { speedLimitInfo ->
            if (!emitter.isDisposed)
                // The check drops callbacks that arrive after the subscriber has disposed.
                emitter.onNext(speedLimitInfo)
        }

        emitter.setCancellable { navigationManager.removeOnSpeedLimitListener(listener) }
        navigationManager.addOnSpeedLimitListener(listener)
    }
}
