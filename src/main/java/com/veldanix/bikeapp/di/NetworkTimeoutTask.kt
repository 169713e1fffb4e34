/*
 * Timeout half of the internet wait. After seven seconds it resumes the shared continuation with
 * success and unregisters the network callback, unless the callback already did both.
 */
package com.veldanix.bikeapp.di

import android.net.ConnectivityManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay

class NetworkTimeoutTask(
    private val ready: AtomicBoolean,
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val manager: ConnectivityManager,
    private val callback: NetworkReadyCallback
) {
    // Resumes with success anyway if no network became available in time
    suspend fun runTimeout() {
        // If the job running this is cancelled, delay throws and none of the steps below run.
        delay(7.seconds)
        // The same flag guard as in the callback. false means the callback already resumed, so
        // this task does nothing.
        val wasReady = ready.getAndSet(false)
        if (wasReady) {
            continuation.resume(Result.success(Unit))
            manager.unregisterNetworkCallback(callback)
        }
    }
}
