/*
 * Wraps stopping navigation in a Completable. The stop call runs on each subscription, and if it
 * throws, the Completable ends with onError.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager

import io.reactivex.Completable
import io.reactivex.CompletableSource

internal object StopNavigationAction : (NavigationManager) -> CompletableSource {
    override fun invoke(navigationManager: NavigationManager): CompletableSource = Completable.fromAction {
        navigationManager.stopNavigation()
    }
}
