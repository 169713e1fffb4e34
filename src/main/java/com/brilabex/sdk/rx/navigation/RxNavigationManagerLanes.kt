/*
 * Wraps lane-info callbacks from a NavigationManager in an Observable, creating one listener per
 * subscription that pushes each LaneInfo while the emitter is live and is removed again on
 * disposal.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.NavigationManager.OnLaneListener
import com.brilabex.sdk.navigation.routeeventnotifications.LaneInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Add listener for navigating lane info, see [NavigationManager.addOnLaneListener]
 */
internal object RxNavigationManagerLanes : (NavigationManager) -> ObservableSource<out LaneInfo> by {
    Observable.create { emitter ->

        fun OnLaneListener.remove() = it.removeOnLaneListener(this)

        val listener = OnLaneListener { lanesInfo ->
            if (!emitter.isDisposed) emitter.onNext(lanesInfo)
        }

        // This cancellation hook unregisters only this subscription's listener.
        emitter.setCancellable { listener.remove() }
        it.addOnLaneListener(listener)
    }
}
