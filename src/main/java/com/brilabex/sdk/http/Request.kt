/*
 * Turns one registered request into an OkHttp call and routes its outcome to the native callbacks
 * in Http. Fields are filled by Http's setters before send, which merges connection and request
 * headers, picks a body by method, derives a client with the optional call timeout, then enqueues
 * asynchronously. Failures are mapped to an ErrorCode; responses are wrapped and passed on unread.
 * Each send replaces the tracked call, which is what cancel acts on.
 */
package com.brilabex.sdk.http

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class Request(val handle: Int, val connection: Connection) {

    var content: ByteArray? = null
    var contentType: String? = null
    /**
     * Held weakly, so cancel does nothing once the call has been garbage-collected.
     */
    var httpCall = WeakReference<Call>(null)
    var headers = listOf<String>()
    var timeout: Int? = null

    private fun createBody(method: Method): RequestBody? {
        // PUT and POST carry a body only when both content and contentType are set. PATCH always
        // carries one, empty when no content is set. Otherwise the body is null.
        return if (method == Method.Put || method == Method.Post) {
            content?.let { content_ ->
                contentType?.let { contentType_ ->
                    content_.toRequestBody(contentType_.toMediaType())
                }
            }
        } else if (method == Method.Patch) {
            (content ?: ByteArray(0)).toRequestBody(contentType?.toMediaType())
        } else {
            null
        }
    }

    private fun createHeaders(): Headers {
        return Headers.Builder().apply {
            // Connection headers go first; add appends, so a name set at both levels is sent twice
            // rather than overridden.
            connection.headers.forEach(this::add)
            headers.forEach(this::add)
        }.build()
    }

    private fun createHttpClient(): OkHttpClient {
        // Without a timeout the connection's shared client is used as is.
        var client = connection.httpClient

        timeout?.let {
            client = client.newBuilder().apply {
                // newBuilder derives a client just for this call; e.g. timeout 5000 limits the
                // whole call, connect to body read, to 5 seconds.
                callTimeout(it.toLong(), TimeUnit.MILLISECONDS)
            }.build()
        }

        return client
    }

    private fun createRequest(url: String, method: Method): okhttp3.Request {
        return okhttp3.Request.Builder().apply {
            val headers_ = createHeaders()
            val body_ = createBody(method)

            url(url)
            headers(headers_)
            method(method.string, body_)
            // Lets code handling the request read the timeout, possibly null, with
            // tag(TimeoutTag::class.java).
            tag(TimeoutTag::class.java, TimeoutTag(timeout))
        }.build()
    }

    private fun onFailure(call: Call, e: IOException, url: String, callback: Long, callbackData: Long) {
        e.printStackTrace()
        // A socket or call timeout is reported as Timeout ahead of the cancellation check.
        when {
            e is SocketTimeoutException || (e is InterruptedIOException && e.message == "timeout") -> Http.RequestError(callbackData, callback, ErrorCode.Timeout.value, url, e.message)
            call.isCanceled() -> Http.RequestError(callbackData, callback, ErrorCode.Cancel.value, url, e.message)
            else -> Http.RequestError(callbackData, callback, ErrorCode.Error.value, url, e.message)
        }
    }

    fun send(address: String, requestMethod: Method, responseCallback: Long, errorCallback: Long, callbackData: Long) {
        val url = connection.address + address
        val request = createRequest(url, requestMethod)

        val client = createHttpClient()
        val call = client.newCall(request)
        httpCall = WeakReference(call)
        // enqueue returns at once; both callbacks run on OkHttp dispatcher threads.
        call.enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                onFailure(call, e, url, errorCallback, callbackData)
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                // The body is not read here; Response.contentData reads it on demand.
                Http.DataReceived(callbackData, responseCallback, Response.wrap(response))
            }
        })
    }

    fun cancel() {
        // Does nothing when no call was sent or its reference has been cleared.
        httpCall.get()?.cancel()
    }
}
