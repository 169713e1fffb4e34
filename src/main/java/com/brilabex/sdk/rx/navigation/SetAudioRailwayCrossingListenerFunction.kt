/*
 * Applies the captured AudioRailwayCrossingListener to a manager as a deferred Completable. The
 * setter runs once per subscription, not at construction. A null listener is passed straight
 * through to the manager.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Rx function for applying [NavigationManager.AudioRailwayCrossingListener]
 */
internal class SetAudioRailwayCrossingListenerFunction(private val listener: NavigationManager.AudioRailwayCrossingListener?) : (NavigationManager) -> CompletableSource {

    /**
     * Every subscription applies the listener fixed at construction. If the setter throws, the
     * Completable terminates with that error.
     */
    override fun invoke(navigationManager: NavigationManager): CompletableSource {
        return Completable.fromAction { applyListener(navigationManager, listener) }
    }

    private fun applyListener(
        manager: NavigationManager,
        listener: NavigationManager.AudioRailwayCrossingListener?
    ) {
        manager.setAudioRailwayCrossingListener(listener)
    }

}
