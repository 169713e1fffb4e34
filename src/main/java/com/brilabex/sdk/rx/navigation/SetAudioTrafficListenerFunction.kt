/*
 * Applies the captured AudioTrafficListener to a manager as a Completable. The setter is deferred
 * to subscription and repeated for each one. A null listener passes to the manager unchanged.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Rx function for applying [NavigationManager.AudioTrafficListener]
 */
internal class SetAudioTrafficListenerFunction(private val listener: NavigationManager.AudioTrafficListener?) : (NavigationManager) -> CompletableSource {

    /**
     * Every subscription sets the same constructor-supplied listener. If the setter throws, the
     * Completable ends with onError.
     */
    override fun invoke(navigationManager: NavigationManager): CompletableSource {
        return Completable.fromAction { applyListener(navigationManager, listener) }
    }

    private fun applyListener(
        manager: NavigationManager,
        listener: NavigationManager.AudioTrafficListener?
    ) {
        manager.setAudioTrafficListener(listener)
    }

}
