/*
 * Waits for SyncSessionAction until an internet-capable network appears or seven seconds pass, and
 * returns success in both cases. It first clears the process network binding, then registers a
 * NetworkReadyCallback and starts a NetworkTimeoutTask. The callback and the task share one
 * AtomicBoolean, so whichever finishes first resumes the continuation and unregisters the
 * callback, and the other finds false and stops. If the caller is cancelled, the timeout job is
 * cancelled and the callback is unregistered.
 */
package com.veldanix.bikeapp.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.veldanix.bikeapp.actions.SyncSessionAction
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class NetworkWaiterImpl(private val scope: Scope) : SyncSessionAction.InternetWaiter {
    override suspend fun awaitInternet(): Result<Unit> {
        val context = scope.androidContext()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clear any process-wide network binding before requesting an internet-capable network
        cm.bindProcessToNetwork(null)
        val req = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()

        return suspendCancellableCoroutine { cont ->
            // Set to false once either the callback or the timeout has resumed the continuation
            val done = AtomicBoolean(true)

            val callback = NetworkReadyCallback(done, cont, cm)

            cm.requestNetwork(req, callback)

            val timeoutTask = NetworkTimeoutTask(done, cont, cm, callback)

            // The timeout runs on the main dispatcher in a fresh scope, not as a child of the
            // caller, so cancellation has to stop it explicitly. After a normal wake-up by the
            // network it keeps running until its delay ends.
            val job = CoroutineScope(Dispatchers.Main + Job()).launch { timeoutTask.runTimeout() }
            cont.invokeOnCancellation { cause ->
                JobCancelHandler(job)(cause)
                // runCatching covers the case where the callback was already unregistered, because
                // ConnectivityManager throws when asked to remove an unknown callback.
                runCatching { cm.unregisterNetworkCallback(callback) }
            }
        }
    }
}
