/*
 * Suspends the caller until the system reports an internet-capable network or seven seconds pass,
 * whichever comes first; both paths resume with success, so the Result is never a failure. The
 * network callback, the timer and cancellation share one AtomicBoolean, and only the first of them
 * to flip it resumes the caller and unregisters the callback.
 */
package com.veldanix.bikeapp.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.veldanix.bikeapp.actions.SyncSessionAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

internal class InternetNetworkAwaiter(private val scope: Scope) : SyncSessionAction.InternetWaiter {
    override suspend fun awaitInternet(): Result<Unit> = suspendCancellableCoroutine { cont ->
        val cm = scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Passing null clears any network the whole process was bound to before the new request is
        // made.
        cm.bindProcessToNetwork(null)
        val req = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        // Resumes once: either when an internet-capable network appears or after the fallback delay
        val fallback = AtomicBoolean(true)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // getAndSet returns true only for the first caller, so a late callback after the
                // timeout or cancellation neither resumes twice (which would throw) nor
                // unregisters again.
                if (fallback.getAndSet(false)) { cont.resume(Result.success(Unit)); cm.unregisterNetworkCallback(this) }
            }
        }
        cm.requestNetwork(req, callback)
        // The timer runs in its own scope, not the caller's, which is why cancellation has to
        // cancel this job itself.
        val job = CoroutineScope(Dispatchers.Main + Job()).launch {
            delay(7.seconds)
            if (fallback.getAndSet(false)) { cont.resume(Result.success(Unit)); cm.unregisterNetworkCallback(callback) }
        }
        // Cancelling the caller stops the pending timer and releases the network request.
        cont.invokeOnCancellation { job.cancel(); if (fallback.getAndSet(false)) cm.unregisterNetworkCallback(callback) }
    }
}
