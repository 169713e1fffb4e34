/*
 * Result for a Compose DisposableEffect that cancels the held coroutine Job when the effect leaves
 * composition or its keys change.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.Job

class JobCancelDisposable(
    private val job: Job,
) : DisposableEffectResult {
    override fun dispose() {
        job.cancel()
    }
}
