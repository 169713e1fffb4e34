/*
 * Serves canned JSON responses in place of network calls for the requests a subclass claims
 * through isServiceMocked, and passes every other request on unchanged. Responses are registered
 * with addResponse before calls run. Each intercepted request is matched on its joined path and
 * its accept-language header. A match yields a 200 reply with a content-language header and any
 * extra headers. The optional latency blocks the calling thread before replying.
 */
package com.brilabex.sdk.http.mock

import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal abstract class BrilabexServiceMockInterceptor(
    protected val serviceName: String
) : Interceptor {

    private val responses: MutableList<MockData> = arrayListOf()

    /**
     * Delay in milliseconds, as passed to coroutine delay; null means the reply is built at once.
     */
    var latency: Long? = null

    /**
     * Registers the reply for requests that carry no accept-language header, since intercept falls
     * back to "en-US" when the header is missing.
     */
    fun addResponse(endpoint: String, response: String, headers: List<Pair<String, String>> = emptyList()) =
        addResponse(endpoint, "en-US", response, "en-US", headers)

    fun addResponse(
        endpoint: String,
        acceptLanguage: String,
        response: String,
        contentLanguage: String,
        headers: List<Pair<String, String>> = emptyList()
    ) {
        responses.add(MockData(endpoint, acceptLanguage, response, contentLanguage, headers))
    }

    private fun buildResponse(request: Request, mockedData: MockData): Response {
        val builder = Response.Builder()
            .request(request)
            .header("content-language", mockedData.contentLanguage)
            .body(mockedData.response.toResponseBody("application/json".toMediaType()))
            .code(200)
            .message("OK")
            .protocol(Protocol.HTTP_2)

        // builder.header replaces any earlier value, so an entry named content-language overrides
        // the one set from contentLanguage.
        mockedData.headers.forEach {
            builder.header(it.first, it.second)
        }

        return builder.build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (!isServiceMocked(request)) {
            return chain.proceed(request)
        }

        // A URL path of /a/b/c becomes "a/b/c" with no leading slash, so registered endpoints must
        // be written the same way.
        val endpoint = request.url.pathSegments.joinToString(separator = "/")
        val acceptLanguage = request.header("accept-language") ?: "en-US"

        // The first registered match wins, so a later duplicate for the same endpoint and language
        // is never returned.
        val mockedData = responses.find { it.endpoint == endpoint && it.acceptLanguage.equals(acceptLanguage, ignoreCase = true) }
            ?: throw IOException("Missing mock for $serviceName call: ${request.url}")

        latency?.let {
            // Simulated latency; fails if the call was canceled while waiting.
            runBlocking {
                delay(it)
                // Cancellation is checked only after the full delay, not while waiting.
                if (chain.call().isCanceled()) {
                    throw IOException("Mock call for $serviceName canceled: ${request.url}")
                }
            }
        }

        return buildResponse(request, mockedData)
    }

    abstract fun isServiceMocked(request: Request): Boolean

    data class MockData(
        val endpoint: String,
        val acceptLanguage: String,
        val response: String,
        val contentLanguage: String,
        val headers: List<Pair<String, String>>
    )
}
