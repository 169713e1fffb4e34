package com.brilabex.sdk.http

import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * [Interceptor] for http response action on http server implementing exponential back-off principles.
 *
 * In case [Connection.retryType] is set to [RetryType.ExponentialBackoff], [backoff] is used to calculate retries, see [Backoff.Builder].
 *
 * @property backoff Current back-off calculator.
 */
class BackoffRetryInterceptor @JvmOverloads constructor(
        private val backoff: Backoff = Backoff.Builder().build()
) : HttpInterceptor {
    companion object {
        private const val RETRY_AFTER_HEADER_NAME = "retry-after"

        /**
         * Default timeout in milliseconds used if [Request] don't provide explicit timeout via [TimeoutTag].
         */
        private const val DEFAULT_TIMEOUT_MILLIS = 60000
    }

    /**
     * Process HTTP request - check HTTP response, implement [HttpInterceptor].
     *
     * @param chain
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var retry: Boolean

        do {
            retry = false

            val req: Request = chain.request()
            val response: Response = chain.proceed(req)

            log("SdkOkHttp: ${response.code} : ${req.url}")
            when (response.code) {
                // Only 200 resets. The same backoff serves every request through this interceptor,
                // so the sum carries over until some request gets 200.
                200 -> backoff.reset()
                // Only these statuses are retried; any other status, including other 2xx, is
                // returned without touching the back-off.
                425, 502, 503, 504, 429, 500 -> {
                    val timeOut = readRetryAfterHeader(response)?.also {
                        log("SdkOkHttp: header $RETRY_AFTER_HEADER_NAME: $it")
                    }?.let {
                        val timeoutMillis = req.tag(TimeoutTag::class.java)?.timeout
                                ?: DEFAULT_TIMEOUT_MILLIS
                        val retryAfter = it * 1000 // Conversion of seconds to milliseconds
                        // A Retry-After longer than the request's timeout gives up instead of
                        // sleeping, e.g. 120 s becomes 120000 ms, over the 60000 ms default.
                        if (retryAfter > timeoutMillis) Backoff.INVALID_BACKOFF_TIME else retryAfter
                    } ?: backoff.next()

                    if (timeOut != Backoff.INVALID_BACKOFF_TIME) {
                        log("SdkOkHttp: try again in $timeOut ms")
                        response.close()
                        // Blocks the calling thread. The failed response is closed first because
                        // the retry replaces it.
                        Thread.sleep(timeOut)
                        retry = true
                    }
                }
                else -> {}
            }
            // When retrying stops, the last error response is returned to the caller as is.
            if (!retry) return response
        } while (true)
    }

    private fun log(message: String) {
        BrilabexContext.getInstance().logConnector?.onLogReceived(message, LogConnector.LogLevel.Info)
    }

    private fun readRetryAfterHeader(response: Response): Long? {
        val retryAfter = response.header(RETRY_AFTER_HEADER_NAME) ?: return null

        // Only whole seconds parse. A date or other text yields null, so backoff.next() is used
        // instead.
        return retryAfter.toLongOrNull()
    }
}
