/*
 * Turns the manager's signpost callbacks into an Observable that emits each list of SignpostInfo
 * as it arrives. The Observable defers setup: every subscription runs addListener, which creates a
 * new listener for that subscriber. The listener sends callbacks through onSignpost, and disposing
 * the subscription calls removeListener with that same instance. The object keeps no state of its
 * own, so separate subscriptions never share a listener.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.routeeventnotifications.SignpostInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

/**
 * Rx function for observing [NavigationManager.addOnSignpostListener]
 */
internal object NaviSignsFunction : (NavigationManager) -> ObservableSource<out MutableList<SignpostInfo>> {

    override fun invoke(navigationManager: NavigationManager): ObservableSource<MutableList<SignpostInfo>> {
        return Observable.create { emitter ->
            addListener(navigationManager, emitter)
        }
    }

    private fun addListener(
        manager: NavigationManager,
        emitter: ObservableEmitter<MutableList<SignpostInfo>>
    ) {
        val listener = NavigationManager.OnSignpostListener { signPostInfoList ->
            onSignpost(emitter, signPostInfoList)
        }
        // The removal is attached to the emitter before the listener is registered. Disposal or
        // termination then unregisters exactly the listener created here.
        emitter.setCancellable {
            removeListener(manager, listener)
        }
        manager.addOnSignpostListener(listener)
    }

    private fun onSignpost(
        emitter: ObservableEmitter<MutableList<SignpostInfo>>,
        signPostInfoList: MutableList<SignpostInfo>
    ) {
        // Callbacks that arrive after the subscriber has disposed are skipped. Otherwise the list
        // is passed on exactly as the manager supplied it.
        if (!emitter.isDisposed) {
            emitter.onNext(signPostInfoList)
        }
    }

    private fun removeListener(manager: NavigationManager, listener: NavigationManager.OnSignpostListener) {
        manager.removeOnSignpostListener(listener)
    }

}
