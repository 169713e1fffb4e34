/*
 * Result for a Compose DisposableEffect that removes the held observer from the owner's lifecycle
 * on disposal.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // After this call the observer no longer receives lifecycle events from this owner, so it
        // doesn't outlive the effect that added it.
        owner.lifecycle.removeObserver(observer)
    }
}
