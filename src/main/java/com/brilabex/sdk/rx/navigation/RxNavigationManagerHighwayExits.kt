/*
 * Streams highway-exit updates as an Observable in which each item is the whole list passed to one
 * listener callback, not a single exit; the listener is tied to the subscription that created it.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.NavigationManager.OnHighwayExitListener
import com.brilabex.sdk.navigation.routeeventnotifications.HighwayExitInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Add listener for navigation highway exit info, see [NavigationManager.addOnHighwayExitListener]
 */
internal object RxNavigationManagerHighwayExits :
        (NavigationManager) -> ObservableSource<out List<HighwayExitInfo>> by {
    Observable.create { emitter ->

        fun OnHighwayExitListener.remove() = it.removeOnHighwayExitListener(this)

        // The list is emitted as received, including an empty one.
        val listener = OnHighwayExitListener { list ->
            if (!emitter.isDisposed) emitter.onNext(list)
        }

        emitter.setCancellable { listener.remove() }
        it.addOnHighwayExitListener(listener)
    }
}
