/*
 * onSignedOutWithoutRequest fires on a config change, or when a refresh fails for a session that
 * is not signed out.
 */
package com.brilabex.lib.auth

interface SignInStateChangeListener {
    fun onStateChanged(newState: SignInState)
    fun onSignedOutWithoutRequest(error: ErrorCode, errorMessage: String)
}
