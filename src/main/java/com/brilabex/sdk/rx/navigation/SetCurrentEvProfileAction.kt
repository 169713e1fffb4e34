/*
 * Wraps setting the manager's current EV profile in a Completable, so the call happens only when
 * someone subscribes.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.route.EVProfile

import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class SetCurrentEvProfileAction(private val evProfile: EVProfile) : (NavigationManager) -> CompletableSource {
    /**
     * If the setter throws, the Completable ends with onError.
     */
    override fun invoke(navigationManager: NavigationManager): CompletableSource = Completable.fromAction {
        navigationManager.setCurrentEVProfile(evProfile)
    }
}
