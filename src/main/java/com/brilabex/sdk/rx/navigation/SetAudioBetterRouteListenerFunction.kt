/*
 * Applies the captured AudioBetterRouteListener to a manager as a Completable. Nothing happens at
 * construction; the setter runs on each subscription. A null listener is passed through to the
 * manager unchanged.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Rx function for applying [NavigationManager.AudioBetterRouteListener]
 */
internal class SetAudioBetterRouteListenerFunction(private val listener: NavigationManager.AudioBetterRouteListener?) : (NavigationManager) -> CompletableSource {

    /**
     * Each instance always applies the listener it was constructed with. Subscribing again repeats
     * the same setter call, and an exception from it arrives as onError.
     */
    override fun invoke(navigationManager: NavigationManager): CompletableSource {
        return Completable.fromAction { applyListener(navigationManager, listener) }
    }

    private fun applyListener(
        manager: NavigationManager,
        listener: NavigationManager.AudioBetterRouteListener?
    ) {
        manager.setAudioBetterRouteListener(listener)
    }

}
