package com.brilabex.lib.auth

interface Auth {

    /** Initiate login. Called when user wants to log in. */
    fun login(authAccount: AuthAccount, loginCallback: LoginCallback)

    /** Initiate logout. Called when user wants to log out. */
    fun logout()

    /** Get authorization headers. The headers block is returned on success. */
    fun buildHeaders(callback: BuildHeadersCallback)

    /** Get signin state. Returns the SignInState value that represents current state. */
    fun getCurrentSignInState(): SignInState

    /** Notifies that a third party has rejected authentication and it needs to be refreshed. */
    fun notifyAuthRejected()

    /**
     * Requests a refresh of the authentication token.
     * To get the actual state of authentication and refreshed headers use buildHeaders() method.
     */
    fun requestAuthenticationRefresh()

    companion object {
        // Each call creates a separate AuthImpl from the given collaborators.
        fun build(authConfig: AuthConfig,
                  signInStateChangeListener: SignInStateChangeListener,
                  authHttp: AuthHttp,
                  storage: Storage): Auth {
            // The logger is always AuthLoggerImpl; this factory offers no way to pass another
            // AuthLogger.
            return AuthImpl(authConfig, signInStateChangeListener, authHttp, storage, AuthLoggerImpl())
        }
    }
}
