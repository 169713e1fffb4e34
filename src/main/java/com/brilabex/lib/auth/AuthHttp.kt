/*
 * Abstracts the transport: the host sends each Request and answers through ResponseCallback, and
 * AuthImpl treats every onError as a network failure.
 */
package com.brilabex.lib.auth

interface AuthHttp {
    fun sendRequest(request: Request, responseCallback: ResponseCallback)

    interface Request {
        val contentType: String
        val headers: Map<String, String>
        val body: String
        val url: String
    }

    interface ResponseCallback {
        fun onSuccess(statusCode: Int, responseData: String)
        fun onError(errorMessage: String)
    }
}
