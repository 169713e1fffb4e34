/*
 * Claims requests by host rather than by path, so every path on the test voice host is intercepted
 * and any path without a registered reply fails.
 */
package com.brilabex.sdk.http.mock

import okhttp3.Request

internal class VoiceServiceMockInterceptor : BrilabexServiceMockInterceptor(VOICE_SERVICE_NAME) {

    override fun isServiceMocked(request: Request): Boolean {
        return request.url.host == VOICE_URL_MOCK
    }

    companion object {
        private const val VOICE_URL_MOCK = "nonttsvoices-testing.api.navsdk.example"
        private const val VOICE_SERVICE_NAME = "nonttsvoices"
    }
}
