/*
 * Receives the built headers on success, or an ErrorCode and message.
 */
package com.brilabex.sdk.auth

interface BuildHeadersCallback {
    fun onSuccess(headers: Map<String, String>)
    fun onError(error: ErrorCode, errorMessage: String)
}
