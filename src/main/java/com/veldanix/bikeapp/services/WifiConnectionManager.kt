/*
 * Turns the callback-driven CuoWifiManager into suspending connect and disconnect calls that
 * return a Result. Each call stores its continuation in a field and starts the manager's work on a
 * fresh main-thread coroutine. The callback object later resumes that continuation with success,
 * or with a CuoWifiException from onError, and mirrors progress into BikeAppState and
 * statusUpdate. close clears the manager and cancels whatever is still waiting.
 */
package com.veldanix.bikeapp.services

import android.content.Context
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.utils.EventLogger
import com.veldanix.mobsdk.cuo.CuoWifiManager
import com.veldanix.mobsdk.cuo.CuoWifiManager.CuoWifiManagerCallback
import com.veldanix.mobsdk.cuo.WiFiCredentials
import java.io.Closeable
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class WifiConnectionManager(
    rpcClient: RPCClient,
    context: Context,
    logger: AppLogger,
    eventLogger: EventLogger,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
    private val credentials: WiFiCredentials,
    private val statusUpdate: (transition: ConnectionTransition) -> Unit
): Closeable {

    /**
     * Every resume is guarded by isActive because resuming a continuation that was already resumed
     * or cancelled would throw.
     */
    val callback: CuoWifiManagerCallback = object : CuoWifiManagerCallback {
        override val wiFiCredentials: WiFiCredentials
            get() = credentials

        // One error callback serves both directions, so any pending connect and disconnect both
        // fail with the same exception; the RPC client is then reconnected on the constructor's
        // scope.
        override fun onError(error: Throwable, code: CuoWifiManagerCallback.ErrorCode?) {
            val exception = CuoWifiException(code, error)
            disconnectContinuation?.let { c ->
                if (c.isActive) {
                    c.resume(Result.failure(exception))
                }
            }
            connectContinuation?.let { c ->
                if (c.isActive) {
                    c.resume(Result.failure(exception))
                }
            }
            coroutineScope.launch {
                rpcClient.connect()
            }
        }

        // Completes a pending disconnect successfully; a pending connect is left waiting.
        override fun onWifiConnectCanceled() {
            disconnectContinuation?.let { c ->
                if (c.isActive) {
                    c.resume(Result.success(Unit))
                }
            }
        }

        override fun onWiFiConnectStart() {
            BikeAppState.instance.wifiState = CuoWifiManager.WifiConnectionState.Connecting
            statusUpdate(ConnectionTransition.CONNECTING)
        }

        override fun onWiFiConnected() {
            BikeAppState.instance.wifiState = CuoWifiManager.WifiConnectionState.Connected
            connectContinuation?.let { c ->
                if (c.isActive) {
                    c.resume(Result.success(Unit))
                }
            }
        }

        override fun onWiFiDisconnected() {
            BikeAppState.instance.wifiState = CuoWifiManager.WifiConnectionState.Disconnected
            disconnectContinuation?.let { c ->
                if (c.isActive) {
                    c.resume(Result.success(Unit))
                }
            }
        }

        override fun onWiFiDisconnecting() {
            statusUpdate(ConnectionTransition.DISCONNECTING)
        }
    }
    private val wifiManager = CuoWifiManager(rpcClient, context, callback, logger, eventLogger)

    /**
     * Only the continuation stored last is resumed by the callbacks; a second connect() replaces
     * the first one here.
     */
    private var connectContinuation: CancellableContinuation<Result<Unit>>? = null

    private var disconnectContinuation: CancellableContinuation<Result<Unit>>? = null

    /**
     * Cancelling a continuation runs its invokeOnCancellation handler, which cancels the job still
     * running the manager call. Nulling the fields makes later callbacks skip them.
     */
    override fun close() {
        wifiManager.clear()
        connectContinuation?.cancel()
        connectContinuation = null
        disconnectContinuation?.cancel()
        disconnectContinuation = null
    }

    suspend fun connect(): Result<Unit> = suspendCancellableCoroutine {
        connectContinuation = it
        wifiManager.onViewCreated()
        // The job runs in its own scope, not the constructor's, so only cancelling this suspended
        // call, directly or through close, stops it. The result comes from onWiFiConnected or
        // onError, not from the job finishing.
        val job = CoroutineScope(Dispatchers.Main + Job()).launch {
            wifiManager.prepareConnection()
        }
        it.invokeOnCancellation {
            job.cancel()
        }
    }

    /**
     * Completes with success on onWiFiDisconnected or onWifiConnectCanceled, or with failure on
     * onError. Its job is tied to cancellation as in connect.
     */
    suspend fun disconnect2(): Result<Unit> = suspendCancellableCoroutine {
        disconnectContinuation = it
        val job = CoroutineScope(Dispatchers.Main + Job()).launch {
            wifiManager.disconnect()
        }
        it.invokeOnCancellation {
            job.cancel()
        }
    }



}
