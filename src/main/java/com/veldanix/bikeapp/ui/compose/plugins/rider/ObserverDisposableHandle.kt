/*
 * Lets Compose detach a lifecycle observer from its owner when the effect is disposed.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Removes [observer] from [owner]'s lifecycle when disposed.
 */
class ObserverDisposableHandle(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    /**
     * Without this removal, the owner keeps calling the observer after the composable leaves.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
