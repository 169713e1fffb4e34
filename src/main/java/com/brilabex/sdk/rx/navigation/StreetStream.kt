/*
 * Streams street changes from the manager as an Observable, with one listener per subscriber that
 * is removed when that subscriber disposes. Nothing here ends the stream.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.StreetInfo

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object StreetStream : (NavigationManager) -> ObservableSource<out StreetInfo> {
    override fun invoke(navigationManager: NavigationManager): ObservableSource<out StreetInfo> = Observable.create<StreetInfo> { emitter ->
        val listener = NavigationManager.StreetChangedListener { streetInfo ->
            emitter.onNext(streetInfo)
        }

        // Cleanup is set up before the listener is added, so it is in place by the time callbacks
        // can arrive.
        emitter.setCancellable { navigationManager.removeStreetChangedListener(listener) }
        navigationManager.addStreetChangedListener(listener)
    }
}
