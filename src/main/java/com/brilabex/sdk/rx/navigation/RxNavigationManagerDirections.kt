/*
 * Converts direction callbacks into an Observable of DirectionInfo: subscribing adds one listener
 * to the manager, and disposing removes that same listener through the local remove extension, so
 * a listener does not outlive its subscription.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.NavigationManager.OnDirectionListener
import com.brilabex.sdk.navigation.routeeventnotifications.DirectionInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Add listener for navigation directions, see [NavigationManager.addOnDirectionListener]
 */
internal object RxNavigationManagerDirections : (NavigationManager) -> ObservableSource<out DirectionInfo> by {
    Observable.create { emitter ->

        fun OnDirectionListener.remove() = it.removeOnDirectionListener(this)

        val listener = OnDirectionListener { directionInfo ->
            if (!emitter.isDisposed) emitter.onNext(directionInfo)
        }

        emitter.setCancellable { listener.remove() }
        // No completion or error is ever emitted; the stream runs until it is disposed.
        it.addOnDirectionListener(listener)
    }
}
