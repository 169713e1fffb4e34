package com.brilabex.lib.auth

private const val LOG_TAG = "AuthLib"
private const val HEADER_AUTHORIZATION = "Authorization"
private const val CONFIG_HASH_KEY = "config_hash"

/**
 * Internal, so callers obtain instances through Auth.build, which supplies every collaborator via
 * this constructor.
 */
internal class AuthImpl(private val authConfig: AuthConfig,
                        private val listener: SignInStateChangeListener,
                        private val authHttp: AuthHttp,
                        private val storage: Storage,
                        private val authLogger: AuthLogger): Auth {

    override fun getCurrentSignInState(): SignInState {
        TODO("Not implemented yet")
    }

    override fun login(authAccount: AuthAccount, loginCallback: LoginCallback) {

    }

    override fun logout() {

    }

    override fun buildHeaders(callback: BuildHeadersCallback) {

    }

    override fun notifyAuthRejected() {

    }

    override fun requestAuthenticationRefresh() {

    }
}
