/*
 * Dispatches the root menu entry each time the owner's lifecycle reaches the resumed state.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.veldanix.bikeapp.actions.RootMenuEntry

internal class RepeatOnResumedCollector(
    private val owner: LifecycleOwner,
    private val rootMenu: RootMenuEntry?,
) {
    suspend fun collect() {
        // repeatOnLifecycle suspends until the lifecycle is destroyed and reruns the block on each
        // return to RESUMED, so collect does not return while the owner lives.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            rootMenu?.dispatch()
        }
    }
}
