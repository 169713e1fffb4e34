/*
 * Wraps turning battery status updates on or off in a Completable that is built for a given
 * manager.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager

import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class SetBatteryStatusUpdateEnabledAction(private val enabled: Boolean) : (NavigationManager) -> CompletableSource {
    /**
     * The setter runs once per subscription, not when invoke is called.
     */
    override fun invoke(navigationManager: NavigationManager): CompletableSource = Completable.fromAction {
        navigationManager.setBatteryStatusUpdateEnabled(enabled)
    }
}
