/*
 * Wraps an OkHttp response so native code can read status, message, URI, method, headers and body
 * through getters, each computed from the wrapped response on every access.
 */
package com.brilabex.sdk.http

import java.io.IOException

class Response private constructor(val response: okhttp3.Response) {

    companion object {

        fun wrap(response: okhttp3.Response) : Response {
            return Response(response)
        }
    }

    val contentData: ByteArray
        @Throws(IOException::class)
        get() {
            return try {
                // bytes() consumes the body, so data comes back only on the first read; a missing
                // body yields an empty array.
                response.body?.bytes() ?: ByteArray(0)
            } catch (e: IOException) {
                val message = e.message
                // A HEAD response may announce a Content-Length without sending a body
                if (
                    message != null
                    && Regex(CONTENT_LENGTH_MISMATCH_PATTERN).matches(message)
                    && requestMethod == Method.Head) {
                    ByteArray(0)
                } else {
                    throw e
                }
            }
        }

    val headers: Map<String, String>
        get() {
            return hashMapOf<String, String>().apply {
                // Each name appears once; for a repeated header only its last value is kept.
                response.headers.names().forEach {
                    response.headers[it]?.let { headerValue ->
                        put(it, headerValue)
                    }
                }
            }
        }

    val requestMethod: Method
        get() = Method.fromString(response.request.method)

    val responseCode: Int
        get() = response.code

    val responseMessage: String
        get() = response.message

    val uri: String
        get() = response.request.url.toUri().toString()
}
