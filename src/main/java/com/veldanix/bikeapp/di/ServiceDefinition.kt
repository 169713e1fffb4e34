/*
 * Builds a DeleteCuoLogsAction from a Koin scope. LogHandleRunner and LogForwarder are passed as
 * the connect and disconnect steps, alongside an internet waiter, the scope's logger, LogDeleter
 * and a storage formatter. TrackLogFormatter formats track log storage through the SDK service for
 * the given device parameters. NetworkAwaiter suspends until Android reports a network with
 * internet capability or seven seconds pass, and it resolves successfully in both cases.
 */
package com.veldanix.bikeapp.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.veldanix.bikeapp.actions.DeleteCuoLogsAction
import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getTrackLogService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.scope.get

object ServiceDefinition : (Scope, ParametersHolder) -> DeleteCuoLogsAction {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DeleteCuoLogsAction {
        val instance =
            DeleteCuoLogsAction(
                connectToWifi = LogHandleRunner(scope),
                disconnectFromWifi = LogForwarder(scope),
                waitForInternet = NetworkAwaiter(scope),
                logger = scope.get(),
                deleteLogs = LogDeleter,
                format = TrackLogFormatter,
            )
        return instance
    }

    /**
     * Passed as the format step. It yields a failure when getTrackLogService returns null for the
     * parameters, and otherwise returns whatever formatStorage returns.
     */
    object TrackLogFormatter : DeleteCuoLogsAction.LogDeleter {
        override suspend fun deleteLogs(params: DeviceParams): Result<Unit> {
            val ulsService = getTrackLogService(params)
            if (ulsService != null) {
                return ulsService.formatStorage()
            } else {
                return Result.failure(Throwable("no tracklog service"))
            }
        }
    }

    class NetworkAwaiter(
        private val scope: Scope,
    ) : SyncSessionAction.InternetWaiter {
        /**
         * Bridges the callback-based ConnectivityManager API into a suspend call that the caller
         * can cancel.
         */
        override suspend fun awaitInternet(): Result<Unit> =
            suspendCancellableCoroutine { cont ->
                val cm = scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // Clears any process-wide network binding so that this wait and later traffic use
                // the system default network again.
                cm.bindProcessToNetwork(null)

                val request =
                    NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build()

                // Ensures only the first of callback and timeout resumes the continuation.
                val ab = AtomicBoolean(true)

                val callback =
                    object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            if (ab.getAndSet(false)) {
                                cont.resume(Result.success(Unit))
                                cm.unregisterNetworkCallback(this)
                            }
                        }
                    }

                // If a matching network already exists, onAvailable can fire almost at once. The
                // callback stays registered until one of the paths below unregisters it.
                cm.requestNetwork(request, callback)

                // This separate scope has its own Job and is not tied to the caller, so the
                // timeout stops only when it finishes or when invokeOnCancellation cancels it. It
                // also shadows the scope property.
                val scope = CoroutineScope(Dispatchers.Main + Job())
                val timeoutJob =
                    scope.launch {
                        delay(7.seconds)
                        if (ab.getAndSet(false)) {
                            // The timeout also resolves as success. For example, after 7 s with no
                            // network the caller still carries on.
                            cont.resume(Result.success(Unit))
                            cm.unregisterNetworkCallback(callback)
                        }
                    }

                // Make timeout cancel and the network callback unregister when caller cancels
                cont.invokeOnCancellation {
                    timeoutJob.cancel()
                    // Unregisters only if neither the callback nor the timeout has already done
                    // so, which avoids unregistering the same callback twice.
                    if (ab.getAndSet(false)) {
                        cm.unregisterNetworkCallback(callback)
                    }
                }
            }
    }
}
