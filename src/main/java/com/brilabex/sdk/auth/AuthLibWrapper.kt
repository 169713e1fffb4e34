package com.brilabex.sdk.auth

import com.brilabex.lib.auth.AuthConfig
import com.brilabex.lib.auth.AuthHttp
import com.brilabex.lib.auth.SignInState
import com.brilabex.lib.auth.SignInStateChangeListener
import com.brilabex.lib.auth.Storage
import com.brilabex.lib.auth.Auth as LibAuth
import com.brilabex.lib.auth.BuildHeadersCallback as LibBuildHeadersCallback
import com.brilabex.lib.auth.ErrorCode as LibErrorCode

/**
 * [Auth] of the SDK backed by the auth library: headers come from the library's token handling
 * (device login, refresh), and a rejected auth expires the current token.
 */
class AuthLibWrapper(config: AuthConfig, storage: Storage, authHttp: AuthHttp) : Auth {

    private val auth: LibAuth = LibAuth.build(config, object : SignInStateChangeListener {
        override fun onStateChanged(newState: SignInState) {}

        override fun onSignedOutWithoutRequest(error: LibErrorCode, errorMessage: String) {}
    }, authHttp, storage)

    override fun buildHeaders(callback: BuildHeadersCallback) {
        auth.buildHeaders(object : LibBuildHeadersCallback {
            override fun onSuccess(headers: Map<String, String>) {
                callback.onSuccess(headers)
            }

            override fun onError(error: LibErrorCode, errorMessage: String) {
                callback.onError(ErrorCode.valueOf(error.name), errorMessage)
            }
        })
    }

    override fun notifyAuthRejected() {
        auth.notifyAuthRejected()
    }
}
