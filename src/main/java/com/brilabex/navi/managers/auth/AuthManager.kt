/*
 * Injected singleton that hands header building, which suspends, and auth-rejection notices to
 * AuthLibrary, with no logic of its own.
 */
package com.brilabex.navi.managers.auth

import com.brilabex.navi.managers.auth.authlib.AuthLibrary

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthManager @Inject constructor(
        private val authLibrary: AuthLibrary
) {

    suspend fun buildHeaders() = authLibrary.buildHeaders()

    fun notifyAuthRejected() {
        authLibrary.notifyAuthRejected()
    }

}
