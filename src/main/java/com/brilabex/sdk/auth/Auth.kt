package com.brilabex.sdk.auth

/**
 * Interface used to notify about rejected auth and request new headers for [AuthInterceptor].
 */
interface Auth {

    /**
     * Build new headers.
     * Implement this to initiate auth procedure and return new headers in callback.
     * This method is called from [AuthInterceptor] for each backend request, and again after [notifyAuthRejected] was called.
     * @param callback Return new headers here
     */
    fun buildHeaders(callback: BuildHeadersCallback)

    /**
     * Called by [AuthInterceptor] when backend rejects current auth data.
     * [buildHeaders] will then be called by [AuthInterceptor].
     */
    fun notifyAuthRejected()
}
