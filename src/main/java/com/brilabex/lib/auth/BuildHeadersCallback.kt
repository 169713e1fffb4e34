/*
 * Receives buildHeaders' result: a map holding the Authorization header, or an error code and
 * message.
 */
package com.brilabex.lib.auth

interface BuildHeadersCallback {
    fun onSuccess(headers: Map<String, String>)
    fun onError(error: ErrorCode, errorMessage: String)
}
