package com.brilabex.sdk.auth

import com.brilabex.sdk.http.HttpInterceptor
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Interceptor for auth headers for our backend requests.
 * Skips requests not targeted to our backend.
 * Can detect if new auth headers are needed and request them using [Auth] method [Auth.buildHeaders].
 * @param auth [Auth] interface
 */
class AuthInterceptor(private val auth: Auth) : HttpInterceptor
{
    companion object {
        /**
         * Milliseconds to wait after a 401 before asking for fresh headers.
         */
        private const val AUTH_REJECTED_RETRY_DELAY = 500L
        private const val BRILABEX_COM_ALLOWED_SUFFIX = ".api.navprovider.example"
        private const val ROADLORDS_NET_ALLOWED_SUFFIX = ".truckapp.example"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        // Only hosts ending in these suffixes get auth headers; all other requests go out
        // unchanged.
        if (!oldRequest.url.host.endsWith(BRILABEX_COM_ALLOWED_SUFFIX) && !oldRequest.url.host.endsWith(ROADLORDS_NET_ALLOWED_SUFFIX)) {
            // We don't care about other URLs, nothing to do here.
            return chain.proceed(oldRequest)
        }
        val headers = getHeaders()
        val requestBuilder = oldRequest.newBuilder().apply {
            // header() replaces any existing value of the same name.
            headers.forEach { (name, value) ->
                header(name, value)
            }
        }
        val newRequest = requestBuilder.method(oldRequest.method, oldRequest.body).build()
        val response = chain.proceed(newRequest)
        if (response.code == 401) {
            // OkHttp needs the earlier response closed before the chain can proceed again.
            response.close() // Close the response explicitly as we're going to retry
            auth.notifyAuthRejected()

            // Get headers again, a little bit delayed.
            val newHeaders = getHeadersDelayed(AUTH_REJECTED_RETRY_DELAY)
            // Built from the original request so the rejected headers are not resent; only one
            // retry is made, and its response is returned whatever its code.
            val oldRequestBuilder = oldRequest.newBuilder().apply {
                newHeaders.forEach { (name, value) ->
                    header(name, value)
                }
            }
            return chain.proceed(oldRequestBuilder.method(oldRequest.method, oldRequest.body).build())
        }
        return response
    }

    // Blocking call to get auth headers.
    private fun getHeaders(): Map<String, String> {
        return getHeadersDelayed(0L)
    }

    // Blocking call to get auth headers, delayed a little bit.
    private fun getHeadersDelayed(delayMilliseconds: Long): Map<String, String> {
        // Blocks the calling thread until buildHeaders answers.
        return runBlocking {
            delay(delayMilliseconds)
            suspendCoroutine {
                auth.buildHeaders(object : BuildHeadersCallback {
                    override fun onSuccess(headers: Map<String, String>) {
                        it.resume(headers)
                    }

                    override fun onError(error: ErrorCode, errorMessage: String) {
                        // A failure yields no headers, so the request is sent without auth instead
                        // of failing here.
                        it.resume(mapOf())
                    }
                })
            }
        }
    }
}
