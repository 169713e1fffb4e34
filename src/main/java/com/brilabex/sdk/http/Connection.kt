package com.brilabex.sdk.http

import com.brilabex.sdk.BuildConfig
import com.brilabex.sdk.auth.AuthInterceptor
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.http.HttpDiagnostics
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol

/**
 * Call timeout of a new connection, in milliseconds.
 */
private const val DefaultTimeout = 30_000

/**
 * Http(s) connection.
 *
 * You can change [timeout], [headers], [retryType] and access [httpClient].
 *
 * @constructor Create connection for given [address].
 *
 * @property handle network connection identification number
 * @property address url with protocol (http or https)
 * @property connectionSpec is not accessible
 * @property timeout is applied when [httpClient] is created
 * @property retryType is applied when [httpClient] is created
 */
class Connection(
        val handle: Int,
        val address: String,
        private val connectionSpec: List<ConnectionSpec>
) {
        companion object {
                /**
                 * Shared by every Connection and read only when a client is built.
                 */
                @JvmStatic
                val mockInterceptors = mutableListOf<Interceptor>()
        }

        /**
         * The call timeout, which spans the entire call: resolving DNS, connecting, writing the request body, server processing, and reading the response body.
         * Units are milliseconds. Values of 0 represent no timeout.
         */
        var timeout = DefaultTimeout

        var headers = emptyList<String>()

        /**
         * Selects the interceptor handling "retry" behaviour.
         */
        var retryType = RetryType.None
                set(value) {
                        field = value
                        // Rebuilt on every set, but httpClient only reads it when creating the
                        // client.
                        retryInterceptor = when (value) {
                                RetryType.ExponentialBackoff -> BackoffRetryInterceptor()
                                else -> null
                        }
                }

        /**
         * System specific [OkHttpClient] instance, used to perform HTTP request related actions.
         */
        private var okHttpClient: OkHttpClient? = null
        private var retryInterceptor: HttpInterceptor? = null

        private val authInterceptor: AuthInterceptor = AuthInterceptor(BrilabexContext.getInstance().auth)
        /**
         * Present only in builds with HTTP_DIAG enabled.
         */
        private val diagnosticsInterceptor: HttpInterceptor? = if (BuildConfig.HTTP_DIAG) HttpDiagnostics else null

        /**
         * Clears connection resources - close cached sockets, close cache.
         */
        @Throws(IOException::class)
        fun close() {
                okHttpClient?.run {
                        // A shut-down dispatcher cannot run calls, so the client is dropped and
                        // the next httpClient access builds a new one.
                        dispatcher.executorService.shutdown()
                        connectionPool.evictAll()
                        cache?.close()
                }
                okHttpClient = null
        }

        /**
         * [OkHttpClient] which maintains automatic http connection.
         *
         * Created on first access and reused until [close].
         */
        val httpClient: OkHttpClient
                get() {
                        if (okHttpClient == null) {
                                // timeout, retryType and mockInterceptors are read only here, so
                                // changes made after the first access apply only after close().
                                okHttpClient = OkHttpClient.Builder()
                                    .connectionSpecs(connectionSpec)
                                    .connectionPool(ConnectionPool(100, 5L, TimeUnit.MINUTES))
                                    .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
                                    .callTimeout(timeout.toLong(), TimeUnit.MILLISECONDS)
                                    .connectTimeout(0, TimeUnit.MILLISECONDS) // infinity waiting for the connection, as long as the call timeout did not exhausted
                                    .readTimeout(0, TimeUnit.MILLISECONDS) // infinity waiting for the data, as long as the call timeout did not exhausted
                                    .writeTimeout(0, TimeUnit.MILLISECONDS) // infinity waiting for the writing, as long as the call timeout did not exhausted
                                    .apply {
                                            // Order matters: the retry interceptor is outermost,
                                            // so each retry passes again through auth, diagnostics
                                            // and mocks.
                                            retryInterceptor?.let { addInterceptor(it) }
                                            addInterceptor(authInterceptor)
                                            diagnosticsInterceptor?.let { addInterceptor(it) }

                                            // Added last, so mocks sit innermost and see the
                                            // request after auth.
                                            mockInterceptors.forEach { interceptor ->
                                                    addInterceptor(interceptor)
                                            }
                                    }
                                    .build().apply {
                                            // These limits cap concurrent asynchronous calls,
                                            // raised from OkHttp's defaults of 64 and 5.
                                            dispatcher.maxRequests = 256
                                            dispatcher.maxRequestsPerHost = 128
                                    }
                        }

                        return requireNotNull(okHttpClient)
                }
}
