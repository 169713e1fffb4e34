/*
 * Network callback that ends a pending internet wait as soon as a network matching the request
 * becomes available.
 */
package com.veldanix.bikeapp.di

import android.net.ConnectivityManager
import android.net.Network
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NetworkReadyCallback(
    private val ready: AtomicBoolean,
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val manager: ConnectivityManager
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // The flag starts true. getAndSet(false) lets only the first of this callback and the
        // timeout resume, because resuming a continuation twice throws.
        val prevReady = ready.getAndSet(false)
        if (prevReady) {
            continuation.resume(Result.success(Unit))
            // Unregistering here releases the network request once the wait is over.
            manager.unregisterNetworkCallback(this)
        }
    }
}
