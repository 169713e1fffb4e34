/*
 * Intercepts OkHttp calls to time each request and group requests into network activities
 * separated by quiet periods. intercept calls onSendRequest, which applies the filters and starts
 * timing each accepted request, then onReceiveResponse, which stops it and adds it to the current
 * activity. Each send or response restarts a five-second coroutine timer, and when it fires the
 * current activity is closed, stored in networkActivities and reported to the listener. Shared
 * state is guarded by synchronizing on this object.
 */
package com.brilabex.sdk.diagnostics.http

import android.util.Log
import com.brilabex.sdk.http.HttpInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object HttpDiagnostics : HttpInterceptor {

    /**
     * Quiet time in milliseconds after the last send or response before an activity is closed.
     */
    private const val NETWORK_ACTIVITY_TIMEOUT = 5000L
    private const val LOG_TAG = "HttpDiagnostics"

    val networkActivities = mutableListOf<NetworkActivityDiagnosticsData>()
    var currentNetworkActivity: NetworkActivityDiagnosticsData? = null
    /**
     * Pending close timer; null before the first request and after reset.
     */
    internal var timerJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    var networkActivityListener: NetworkActivityListener? = null
    var filters: List<Filter> = mutableListOf()

    private fun onNetworkActivity() {
        synchronized(this) {
            // A completed timer means the last activity already closed, so a new one starts; a
            // running one is cancelled so the quiet period counts from now.
            timerJob?.also {
                if (it.isCompleted) {
                    onNetworkActivityStarted()
                } else {
                    it.cancel()
                    // reset timer
                }
            } ?: run {
                // start activity
                onNetworkActivityStarted()
            }
            // For example, a response at 2 s with no later traffic closes the activity at 7 s.
            timerJob = scope.launch(Dispatchers.IO) {
                delay(NETWORK_ACTIVITY_TIMEOUT)
                // stop network activity
                synchronized(this@HttpDiagnostics) {
                    // Skips closing when this timer was cancelled while waiting for the lock, as
                    // by a newer request or reset.
                    if (isActive) onNetworkActivityStopped()
                }
            }
        }
    }

    private fun onNetworkActivityStarted() {
        Log.d(LOG_TAG, "=== Network Activity Started ===")
        stopCurrentNetworkActivity()
        currentNetworkActivity = NetworkActivityDiagnosticsData().apply {
            start()
            networkActivityListener?.onActivityStarted(this)
        }
    }

    internal fun onNetworkActivityStopped() {
        synchronized(this) {
            stopCurrentNetworkActivity()

            networkActivities.lastOrNull()?.let {
                Log.d(LOG_TAG, "=== Network Activity Stopped, requests: ${it.httpRequests.size}, time: ${it.elapsedSeconds()}s ===")
            }
        }
    }

    private fun stopCurrentNetworkActivity() {
        currentNetworkActivity?.also {
            // The activity ends at its last request's end time, not when the timer fires, so the
            // quiet period is left out of its elapsed time.
            it.httpRequests.lastOrNull()?.also { request ->
                it.stop(request.endTime)
            } ?: run {
                it.stop()
            }

            networkActivities.add(it)
            networkActivityListener?.onActivityEnded(it)
        }
        currentNetworkActivity = null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val diagnosticsData = onSendRequest(request)
        val response = chain.proceed(request)
        // Filtered requests get null here and are not recorded.
        diagnosticsData?.also { onReceiveResponse(response, it) }
        return response
    }

    fun onReceiveResponse(response: Response, httpRequestDiagnosticsData: HttpRequestDiagnosticsData) {
        // Runs before stop, so if the timer already fired, a new activity starts and this request
        // joins it.
        onNetworkActivity()

        httpRequestDiagnosticsData.stop()
        Log.v(LOG_TAG, "${response.code} ${response.message} ${response.request.url} ${httpRequestDiagnosticsData.elapsedSeconds()}s")

        currentNetworkActivity?.addHttpRequestDiagnosticsData(httpRequestDiagnosticsData)
    }

    fun onSendRequest(request: Request): HttpRequestDiagnosticsData? {
        val diagnosticsData = HttpRequestDiagnosticsData(
                request.method,
                request.url.host,
                request.url.encodedPath
        )

        // a request is skipped when any filter rejects it
        filters.any { !it.filter(diagnosticsData) }.also { filter ->
            return if (filter) {
                null
            } else {
                onNetworkActivity()
                Log.v(LOG_TAG, "${request.method} ${request.url}")
                diagnosticsData.start()
                diagnosticsData
            }
        }
    }

    @Throws(InterruptedException::class)
    fun reset() {
        var job: Job? = null
        synchronized(this) {
            Log.d(LOG_TAG, "=== Network Activity Reset ===")
            stopCurrentNetworkActivity()

            scope.coroutineContext.cancelChildren()
            job = timerJob
            timerJob = null

            networkActivities.clear()
        }
        // Joined outside the lock because the timer coroutine takes the same lock, so joining
        // inside could block both.
        runBlocking { job?.join() }
    }

    interface Filter {
        fun filter(request: HttpRequestDiagnosticsData): Boolean
    }

    interface NetworkActivityListener {
        fun onActivityStarted(networkActivity: NetworkActivityDiagnosticsData)
        fun onActivityEnded(networkActivity: NetworkActivityDiagnosticsData)
    }

}
