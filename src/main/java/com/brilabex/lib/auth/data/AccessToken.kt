/*
 * Keeps one token set in memory, copies every field into Storage, and reports sign-in changes
 * through a callback. The sign-in flag is read from storage by its initializer, then the init
 * block loads the other fields, with missing values becoming empty or zero. update and clear
 * replace the whole set under a lock and persist it, and isValid treats a non-empty token as
 * usable until ten seconds before its lifetime ends.
 */
package com.brilabex.lib.auth.data

import com.brilabex.lib.auth.SignInState
import com.brilabex.lib.auth.Storage
import com.brilabex.lib.auth.utils.capitalized
import java.util.concurrent.TimeUnit

internal class AccessToken(
    private val storage: Storage,
    private val signInStateChangedCallback: (SignInState) -> Unit = {}
) {
    private var accessToken: String
    private var tokenType: String
    private var expiresIn: Int
    private var created: Long
    var refreshToken: String
        private set

    // Notifies the callback only when the state actually changes
    var signInState: SignInState =
        if (storage.getInt(SIGN_IN_WITH_ACCOUNT_KEY, 0) == 1) SignInState.SIGNED_IN else SignInState.SIGNED_OUT
        // The callback fires before the field changes, and when called from update or clear it
        // runs while the lock on this object is held.
        private set(value) {
            if (field != value) {
                signInStateChangedCallback(value)
            }
            field = value
        }

    fun clear() {
        synchronized(this) {
            accessToken = ""
            tokenType = ""
            expiresIn = 0
            created = 0L
            refreshToken = ""

            signInState = SignInState.SIGNED_OUT
            save()
        }
    }

    fun forceExpire() {
        // With expiresIn equal to the margin, the threshold in isExpired becomes 0, so a non-empty
        // token reads as expired at once.
        expiresIn = REFRESH_LIMIT_TIME
        save()
    }

    fun update(response: TokenResponse, signInState: SignInState) {
        synchronized(this) {
            accessToken = response.access_token
            tokenType = response.token_type
            // Seconds become milliseconds, capped at Int.MAX_VALUE so the Int field cannot
            // overflow; for example, 3600 s gives 3,600,000 ms.
            expiresIn = TimeUnit.SECONDS.toMillis(response.expires_in.toLong()).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            refreshToken = response.refresh_token
            created = System.currentTimeMillis()
            // This is set before save so that the stored sign-in flag matches the new state.
            this.signInState = signInState
            save()

        }
    }

    fun isEmpty(): Boolean = accessToken.isEmpty()

    fun isValid(): Boolean {
        return accessToken.isNotEmpty() && !isExpired()
    }

    private fun isExpired(): Boolean {
        // An expiresIn of zero means no known lifetime, so the token never expires here. Example:
        // with expiresIn at 3,600,000, the token is expired once 3,590,000 ms have passed since
        // created.
        return expiresIn != 0 && (System.currentTimeMillis() - created >= expiresIn - REFRESH_LIMIT_TIME)
    }

    fun use(): String {
        return "${tokenType.capitalized()} $accessToken"
    }

    private fun save() {
        storage.setString(AT_KEY, accessToken)
        storage.setString(TYPE_KEY, tokenType)
        storage.setInt(EXP_KEY, expiresIn)
        storage.setLong(CREATED_KEY, created)
        storage.setString(RT_KEY, refreshToken)
        storage.setInt(SIGN_IN_WITH_ACCOUNT_KEY, if (signInState == SignInState.SIGNED_IN) 1 else 0)
    }

    init {
        this.accessToken = storage.getString(AT_KEY) ?: ""
        this.tokenType = storage.getString(TYPE_KEY) ?: ""
        this.expiresIn = storage.getInt(EXP_KEY) ?: 0
        this.created = storage.getLong(CREATED_KEY) ?: 0L
        this.refreshToken = storage.getString(RT_KEY) ?: ""
    }

    private companion object {
        @Deprecated("")
        const val AT_KEY = "access_token"
        @Deprecated("")
        const val RT_KEY = "refresh_token"
        @Deprecated("")
        const val EXP_KEY = "expires_in"
        @Deprecated("")
        const val TYPE_KEY = "token_type"
        @Deprecated("")
        const val CREATED_KEY = "created_timestamp"
        @Deprecated("")
        const val SIGN_IN_WITH_ACCOUNT_KEY = "signed_in_with_account"
        @Deprecated("")
        val REFRESH_LIMIT_TIME: Int = TimeUnit.SECONDS.toMillis(10).toInt()
    }

}
