/*
 * Applies the captured AudioSpeedLimitListener to a manager, deferred as a Completable. The setter
 * runs on each subscription rather than at construction. A null listener is forwarded as given.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Rx function for applying [NavigationManager.AudioSpeedLimitListener]
 */
internal class SetAudioSpeedLimitListenerFunction(private val listener: NavigationManager.AudioSpeedLimitListener?) : (NavigationManager) -> CompletableSource {

    /**
     * Each subscription uses the listener captured by the constructor. An exception from the
     * setter is delivered to the subscriber as onError.
     */
    override fun invoke(navigationManager: NavigationManager): CompletableSource {
        return Completable.fromAction { applyListener(navigationManager, listener) }
    }

    private fun applyListener(
        manager: NavigationManager,
        listener: NavigationManager.AudioSpeedLimitListener?
    ) {
        manager.setAudioSpeedLimitListener(listener)
    }

}
