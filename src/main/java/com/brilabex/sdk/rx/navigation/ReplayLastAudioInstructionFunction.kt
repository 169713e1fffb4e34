/*
 * Wraps the manager's replay-last-audio-instruction call in a Completable. The call runs only when
 * subscribed and runs again on every subscription. If it throws, the exception reaches the
 * subscriber as onError instead of escaping.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Rx function for [NavigationManager.replayLastAudioInstruction]
 */
internal object ReplayLastAudioInstructionFunction : (NavigationManager) -> CompletableSource {

    override fun invoke(navigationManager: NavigationManager): CompletableSource {
        return Completable.fromAction { replayLast(navigationManager) }
    }

    private fun replayLast(manager: NavigationManager) {
        manager.replayLastAudioInstruction()
    }

}
